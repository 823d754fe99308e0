/*
 * Binds the activity_register_password layout: two ClearEditText fields and a Button under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up confirm_psw_edit,
 * next_step_btn and psw_edit in that order. It either returns a fully populated object or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.ClearEditText;

public final class ActivityRegisterPasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * confirmPswEdit and pswEdit share the type ClearEditText, so the constructor cannot tell them
     * apart by type. bind must pass them in parameter order, confirmation first.
     */
    @NonNull
    public final ClearEditText confirmPswEdit;
    @NonNull
    public final Button nextStepBtn;
    @NonNull
    public final ClearEditText pswEdit;

    private ActivityRegisterPasswordBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText confirmPswEdit, @NonNull Button nextStepBtn, @NonNull ClearEditText pswEdit) {
        this.rootView = rootView;
        this.confirmPswEdit = confirmPswEdit;
        this.nextStepBtn = nextStepBtn;
        this.pswEdit = pswEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout itself; addView then attaches it
        // when requested.
        View root = inflater.inflate(R.layout.activity_register_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.confirm_psw_edit;
            // If the view under this id is not a ClearEditText, the assignment throws
            // ClassCastException instead of the missing-view error below.
            ClearEditText confirmPswEdit = rootView.findViewById(id);
            if (confirmPswEdit == null) {
                break missingId;
            }

            id = R.id.next_step_btn;
            Button nextStepBtn = rootView.findViewById(id);
            if (nextStepBtn == null) {
                break missingId;
            }

            id = R.id.psw_edit;
            ClearEditText pswEdit = rootView.findViewById(id);
            if (pswEdit == null) {
                break missingId;
            }

            return new ActivityRegisterPasswordBinding((LinearLayout) rootView, confirmPswEdit, nextStepBtn, pswEdit);
        }
        // For example, if only psw_edit is absent, the first two lookups pass and the message
        // names psw_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
