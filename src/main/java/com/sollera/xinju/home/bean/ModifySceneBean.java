/*
 * Holds one scene as it is read back: its name, its reminder settings and its list of items. It
 * has only getters, so unset int settings stay at 0 and unset strings and the list stay null.
 */
package com.sollera.xinju.home.bean;

import java.util.List;

/**
 * One leave-home scene with its reminder settings and its check and carry items.
 */
public class ModifySceneBean {
    private String sceneName;
    /**
     * These three settings are carried as int values, not booleans.
     */
    private int isRemind;
    private int isEnableAudio;
    private int isEnableShake;
    private int reminderFrequencyType;
    /**
     * Kept as the text given, with no parsing in this class.
     */
    private String reminderTime;
    private int reminderEveryFewMin;
    private int reminderRepeat;
    private int reminderDateType;
    private String typeContent;
    /**
     * Null when the data had no list, so callers must check before iterating.
     */
    private List<CheckListBean> checkList;

    public String getSceneName() {
        return sceneName;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public int getIsEnableAudio() {
        return isEnableAudio;
    }

    public int getIsEnableShake() {
        return isEnableShake;
    }

    public int getReminderFrequencyType() {
        return reminderFrequencyType;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public int getReminderEveryFewMin() {
        return reminderEveryFewMin;
    }

    public int getReminderRepeat() {
        return reminderRepeat;
    }

    public int getReminderDateType() {
        return reminderDateType;
    }

    public String getTypeContent() {
        return typeContent;
    }

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    /**
     * One item of a scene: checkType 0 is a check item, any other value a carry item.
     */
    public static class CheckListBean {
        private int id;
        private String checkName;
        /**
         * Only 0 is treated as a check item, so any other value, including an unexpected one,
         * counts as a carry item.
         */
        private int checkType;
        /**
         * Passed through as a raw int; this class does not interpret it.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getCheckName() {
            return checkName;
        }

        public int getCheckType() {
            return checkType;
        }

        public int getStatus() {
            return status;
        }
    }
}
