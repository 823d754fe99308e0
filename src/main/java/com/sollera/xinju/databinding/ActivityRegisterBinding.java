/*
 * Binds the activity_register layout: a LinearLayout root holding a RadioButton, two EditTexts,
 * two nested LinearLayouts and five TextViews, all exposed as public final fields. inflate creates
 * the tree and delegates to bind, which resolves ten ids in a fixed order and returns an instance
 * only after every lookup succeeds. The first id that comes back null ends construction with a
 * NullPointerException carrying its resource name. Nothing else is validated, so text, visibility
 * and the RadioButton's checked state are left to the calling screen.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityRegisterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RadioButton danxuan;
    @NonNull
    public final EditText edMima;
    @NonNull
    public final EditText edPhone;
    /**
     * lay86 and tv86 are bound independently; bind does not check whether tv_86 lies inside
     * lay_86.
     */
    @NonNull
    public final LinearLayout lay86;
    @NonNull
    public final LinearLayout layYanzhengma;
    @NonNull
    public final TextView tv86;
    @NonNull
    public final TextView tvXiayibu;
    @NonNull
    public final TextView tvXieyi;
    @NonNull
    public final TextView tvYanzhengma;
    @NonNull
    public final TextView tvYinsi;

    /**
     * Five parameters share the type TextView and two share EditText, so arguments swapped in the
     * call from bind would still compile. The order there must match this signature.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton danxuan, @NonNull EditText edMima, @NonNull EditText edPhone, @NonNull LinearLayout lay86, @NonNull LinearLayout layYanzhengma, @NonNull TextView tv86, @NonNull TextView tvXiayibu, @NonNull TextView tvXieyi, @NonNull TextView tvYanzhengma, @NonNull TextView tvYinsi) {
        this.rootView = rootView;
        this.danxuan = danxuan;
        this.edMima = edMima;
        this.edPhone = edPhone;
        this.lay86 = lay86;
        this.layYanzhengma = layYanzhengma;
        this.tv86 = tv86;
        this.tvXiayibu = tvXiayibu;
        this.tvXieyi = tvXieyi;
        this.tvYanzhengma = tvYanzhengma;
        this.tvYinsi = tvYinsi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done by addView so that bind
        // receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Example: if every id exists except tv_xieyi and tv_yinsi, the first seven lookups pass,
        // the eighth breaks with id set to R.id.tv_xieyi, and tv_yinsi is never checked.
        missingId: {
            id = R.id.danxuan;
            RadioButton danxuan = rootView.findViewById(id);
            if (danxuan == null) {
                break missingId;
            }

            id = R.id.ed_mima;
            EditText edMima = rootView.findViewById(id);
            if (edMima == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = rootView.findViewById(id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.lay_86;
            LinearLayout lay86 = rootView.findViewById(id);
            if (lay86 == null) {
                break missingId;
            }

            id = R.id.lay_yanzhengma;
            LinearLayout layYanzhengma = rootView.findViewById(id);
            if (layYanzhengma == null) {
                break missingId;
            }

            id = R.id.tv_86;
            TextView tv86 = rootView.findViewById(id);
            if (tv86 == null) {
                break missingId;
            }

            id = R.id.tv_xiayibu;
            TextView tvXiayibu = rootView.findViewById(id);
            if (tvXiayibu == null) {
                break missingId;
            }

            id = R.id.tv_xieyi;
            TextView tvXieyi = rootView.findViewById(id);
            if (tvXieyi == null) {
                break missingId;
            }

            id = R.id.tv_yanzhengma;
            TextView tvYanzhengma = rootView.findViewById(id);
            if (tvYanzhengma == null) {
                break missingId;
            }

            id = R.id.tv_yinsi;
            TextView tvYinsi = rootView.findViewById(id);
            if (tvYinsi == null) {
                break missingId;
            }

            // Reached only with all ten views found. The cast requires the root to be a
            // LinearLayout.
            return new ActivityRegisterBinding((LinearLayout) rootView, danxuan, edMima, edPhone, lay86, layYanzhengma, tv86, tvXiayibu, tvXieyi, tvYanzhengma, tvYinsi);
        }
        // The resource name has the form package:id/entry, so the message shows the entry exactly
        // as declared, such as tv_xieyi.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
