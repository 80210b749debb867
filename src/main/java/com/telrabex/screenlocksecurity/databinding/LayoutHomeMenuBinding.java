/*
 * Gives typed access to the four TextViews of the home menu layout under its LinearLayout root.
 * bind checks the ids in a fixed order (btnAppStore, btnRateApp, btnShareApp, txtAppVersion). It
 * turns the first one that findViewById cannot find into a NullPointerException carrying its
 * resource name, and builds the binding only when all four exist.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class LayoutHomeMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAppStore;

    @NonNull
    public final TextView btnRateApp;

    @NonNull
    public final TextView btnShareApp;

    @NonNull
    public final TextView txtAppVersion;

    private LayoutHomeMenuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAppStore,
            @NonNull TextView btnRateApp,
            @NonNull TextView btnShareApp,
            @NonNull TextView txtAppVersion) {
        this.rootView = rootView;
        this.btnAppStore = btnAppStore;
        this.btnRateApp = btnRateApp;
        this.btnShareApp = btnShareApp;
        this.txtAppVersion = txtAppVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeMenuBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just looked up, so after a break it names the missing view: if
        // btnRateApp is absent, the message gives R.id.btnRateApp's resource name.
        missingId: {
            id = R.id.btnAppStore;
            TextView btnAppStore = (TextView) rootView.findViewById(id);
            if (btnAppStore == null) {
                break missingId;
            }

            id = R.id.btnRateApp;
            TextView btnRateApp = (TextView) rootView.findViewById(id);
            if (btnRateApp == null) {
                break missingId;
            }

            id = R.id.btnShareApp;
            TextView btnShareApp = (TextView) rootView.findViewById(id);
            if (btnShareApp == null) {
                break missingId;
            }

            id = R.id.txtAppVersion;
            TextView txtAppVersion = (TextView) rootView.findViewById(id);
            if (txtAppVersion == null) {
                break missingId;
            }

            return new LayoutHomeMenuBinding((LinearLayout) rootView, btnAppStore, btnRateApp, btnShareApp, txtAppVersion);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
