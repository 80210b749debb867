/*
 * Gives typed access to the overlay-permission dialog layout, whose OK control is a MaterialButton
 * and whose message is a TextView. The inflate methods build the view tree and bind looks up both
 * children by id, throwing NullPointerException naming the first id not found.
 */
package com.telrabex.codebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.telrabex.codebase.R;

public final class DialogPermissionOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MaterialButton, so bind expects that class at this id.
     */
    @NonNull
    public final MaterialButton btnOK;

    @NonNull
    public final TextView txtMessage;

    private DialogPermissionOverlayBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOK,
                                           @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; when attachToParent is
        // true the caller must pass a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.dialog_permission_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionOverlayBinding bind(@NonNull View rootView) {
        String missingId;
        int id;
        // findViewById searches the root and its descendants; the checks run in order, so btnOK is
        // reported before txtMessage when both are absent.
        id = R.id.btnOK;
        MaterialButton btnOK = rootView.findViewById(id);
        if (btnOK == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.txtMessage;
        TextView txtMessage = rootView.findViewById(id);
        if (txtMessage == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // ClassCastException results if the view handed to bind is not a LinearLayout.
        return new DialogPermissionOverlayBinding((LinearLayout) rootView, btnOK, txtMessage);
    }
}
