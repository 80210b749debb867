/*
 * Binds the item_sound_custom layout to an object exposing an inner LinearLayout named content, a
 * sound image, a selection radio button and a sound label, beside the LinearLayout root. inflate
 * builds the views and hands the root to bind, which finds the four children by id before calling
 * the constructor. If any one is missing, bind throws.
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

public final class ItemSoundCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child located by id, held apart from the root that getRoot returns.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView imgSound;

    @NonNull
    public final MaterialRadioButton rbSelection;

    @NonNull
    public final TextView txtSound;

    /**
     * Private, so every instance has passed bind's null checks first.
     */
    private ItemSoundCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull ImageView imgSound, @NonNull MaterialRadioButton rbSelection,
            @NonNull TextView txtSound) {
        this.rootView = rootView;
        this.content = content;
        this.imgSound = imgSound;
        this.rbSelection = rbSelection;
        this.txtSound = txtSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSoundCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSoundCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional attach is done on the next lines.
        View root = inflater.inflate(R.layout.item_sound_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSoundCustomBinding bind(@NonNull View rootView) {
        int id;
        // Checks run content, imgSound, rbSelection, txtSound in that order, and the first null
        // result stops the sequence.
        missingId: {
            id = R.id.content;
            LinearLayout content = (LinearLayout) rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imgSound;
            ImageView imgSound = (ImageView) rootView.findViewById(id);
            if (imgSound == null) {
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

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new ItemSoundCustomBinding((LinearLayout) rootView, content, imgSound, rbSelection,
                    txtSound);
        }
        // For example, a root missing only rbSelection leaves id at R.id.rbSelection, whose name
        // ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
