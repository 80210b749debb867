/*
 * Binds the fragment_home layout, whose DrawerLayout root holds two included sub-layouts. bind
 * finds the content and menu container views by ID and hands each to that sub-layout's own bind.
 * The result is therefore a tree of bindings rather than individual widgets. A missing container
 * is reported here by name; a missing view inside a sub-layout is reported by the nested bind.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.telrabex.screenlocksecurity.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Nested binding over the view found under R.id.content; widgets of that sub-layout are
     * reached through its own fields.
     */
    @NonNull
    public final LayoutHomeContentBinding content;

    @NonNull
    public final LayoutHomeMenuBinding menu;

    private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull LayoutHomeContentBinding content,
            @NonNull LayoutHomeMenuBinding menu) {
        this.rootView = rootView;
        this.content = content;
        this.menu = menu;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.content;
            View content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            // The nested bind runs before menu is looked up. A fault inside the content sub-layout
            // therefore throws from there, even if menu is also absent.
            LayoutHomeContentBinding binding_content = LayoutHomeContentBinding.bind(content);

            id = R.id.menu;
            View menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }
            LayoutHomeMenuBinding binding_menu = LayoutHomeMenuBinding.bind(menu);

            // The root must be a DrawerLayout; a root of any other type throws ClassCastException
            // after both nested bindings have been built.
            return new FragmentHomeBinding((DrawerLayout) rootView, binding_content, binding_menu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
