/*
 * Binds the item_sound_resource layout, holding an image, a selection radio button and a sound
 * label as final fields next to the LinearLayout root. inflate inflates and delegates to bind.
 * bind looks up the three children in order and returns an instance only when all are present.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.telrabex.screenlocksecurity.R;

public final class ItemSoundResourceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSong;

    @NonNull
    public final MaterialRadioButton rbSelection;

    @NonNull
    public final TextView txtSound;

    /**
     * Only bind calls this, after each argument was checked against null.
     */
    private ItemSoundResourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSong,
            @NonNull MaterialRadioButton rbSelection, @NonNull TextView txtSound) {
        this.rootView = rootView;
        this.imgSong = imgSong;
        this.rbSelection = rbSelection;
        this.txtSound = txtSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSoundResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSoundResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the inflater is told not to attach.
        View root = inflater.inflate(R.layout.item_sound_resource, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSoundResourceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgSong;
            ImageView imgSong = (ImageView) rootView.findViewById(id);
            if (imgSong == null) {
                break missingId;
            }

            id = R.id.rbSelection;
            MaterialRadioButton rbSelection = (MaterialRadioButton) rootView.findViewById(id);
            if (rbSelection == null) {
                break missingId;
            }

            id = R.id.txtSound;
            TextView txtSound = (TextView) rootView.findViewById(id);
            if (txtSound == null) {
                break missingId;
            }

            // The root must be a LinearLayout for the cast to succeed.
            return new ItemSoundResourceBinding((LinearLayout) rootView, imgSong, rbSelection,
                    txtSound);
        }
        // Reports the resource name of the first id whose lookup returned null, e.g. imgSong when
        // all three are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
