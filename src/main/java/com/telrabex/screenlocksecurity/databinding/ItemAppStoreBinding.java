/*
 * Binds the item_app_store layout, a LinearLayout root holding two images and two text views, to
 * the final fields of one object. inflate builds the view tree and passes its root to bind. bind
 * fetches the four children by id in a fixed order and only then calls the private constructor,
 * and a root lacking any of them makes it throw.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class ItemAppStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAds;

    @NonNull
    public final ImageView imgAppIcon;

    @NonNull
    public final TextView txtAppDescription;

    @NonNull
    public final TextView txtAppName;

    /**
     * Private, so instances come only from bind, after each child was found non-null.
     */
    private ItemAppStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAds,
            @NonNull ImageView imgAppIcon, @NonNull TextView txtAppDescription,
            @NonNull TextView txtAppName) {
        this.rootView = rootView;
        this.imgAds = imgAds;
        this.imgAppIcon = imgAppIcon;
        this.txtAppDescription = txtAppDescription;
        this.txtAppName = txtAppName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the item root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching; attaching, when asked for, happens in
        // the next step.
        View root = inflater.inflate(R.layout.item_app_store, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppStoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgAds;
            ImageView imgAds = (ImageView) rootView.findViewById(id);
            if (imgAds == null) {
                break missingId;
            }

            id = R.id.imgAppIcon;
            ImageView imgAppIcon = (ImageView) rootView.findViewById(id);
            if (imgAppIcon == null) {
                break missingId;
            }

            id = R.id.txtAppDescription;
            TextView txtAppDescription = (TextView) rootView.findViewById(id);
            if (txtAppDescription == null) {
                break missingId;
            }

            id = R.id.txtAppName;
            TextView txtAppName = (TextView) rootView.findViewById(id);
            if (txtAppName == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast to succeed.
            return new ItemAppStoreBinding((LinearLayout) rootView, imgAds, imgAppIcon,
                    txtAppDescription, txtAppName);
        }
        // Names the first id in lookup order that came back null, e.g. txtAppDescription when it
        // and txtAppName are both absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
