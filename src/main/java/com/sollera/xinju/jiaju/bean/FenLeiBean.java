package com.sollera.xinju.jiaju.bean;

import java.util.List;

/**
 * One top-level device category with its sub-categories. sel is a screen-side flag for the chosen
 * category.
 */
public class FenLeiBean {
    private int id;
    private String name;
    private List<ChildrenListDTO> childrenList;
    private boolean sel;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenListDTO> getChildrenList() {
        return childrenList;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    /**
     * One sub-category and the device types under it.
     */
    public static class ChildrenListDTO {
        private String name;
        private List<ChildrenListDTOS> childrenList;

        public String getName() {
            return name;
        }

        public List<ChildrenListDTOS> getChildrenList() {
            return childrenList;
        }

        /**
         * One device type: its id, name and picture address.
         */
        public static class ChildrenListDTOS {
            private int id;
            private String name;
            private String picUrl;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPicUrl() {
                return picUrl;
            }
        }
    }
}
