/*
 * Binds the dialog_app_store layout: a LinearLayout root with a close image, a RecyclerView list
 * and a circular progress indicator. inflate creates the tree and passes the root to bind. bind
 * finds each required child in a fixed order and builds the binding only if all three are present.
 * The first absent view stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telrabex.screenlocksecurity.R;

public final class DialogAppStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView lstApp;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    private DialogAppStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
            @NonNull RecyclerView lstApp, @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.lstApp = lstApp;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_store, parent, false);
        // parent must be non-null whenever attachToParent is true, because the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppStoreBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        // Each step overwrites id before searching, so after a break id still holds the ID that
        // failed. For example, if both lstApp and progressIndicator are absent, only lstApp is
        // named, because it is checked first.
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.lstApp;
            RecyclerView lstApp = rootView.findViewById(id);
            if (lstApp == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout. Any other root type fails
            // with ClassCastException instead of the missing-view message.
            return new DialogAppStoreBinding((LinearLayout) rootView, btnClose, lstApp,
                    progressIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
