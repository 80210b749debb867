/*
 * Binds fragment_pattern, a CoordinatorLayout screen built around a Lock9View pattern grid, with a
 * toolbar, guide and hint texts and a banner container. inflate creates the views and delegates to
 * bind. bind resolves five required children in order and builds the immutable binding, or throws
 * a NullPointerException naming the first missing ID.
 */
package com.telrabex.screenlocksecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrabex.screenlocksecurity.R;
import com.takwolf.android.lock9.Lock9View;

public final class FragmentPatternBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Pattern grid widget found by R.id.lock9View; the binding only exposes the reference and
     * configures nothing on it.
     */
    @NonNull
    public final Lock9View lock9View;

    @NonNull
    public final LinearLayout lytBannerAd;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * txtPatternGuide and txtPatternHint are both TextViews. The checks test only presence and
     * type, so swapping their IDs in the layout would bind each field to the other's view without
     * any error.
     */
    @NonNull
    public final TextView txtPatternGuide;

    @NonNull
    public final TextView txtPatternHint;

    private FragmentPatternBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Lock9View lock9View, @NonNull LinearLayout lytBannerAd,
            @NonNull MaterialToolbar toolbar, @NonNull TextView txtPatternGuide,
            @NonNull TextView txtPatternHint) {
        this.rootView = rootView;
        this.lock9View = lock9View;
        this.lytBannerAd = lytBannerAd;
        this.toolbar = toolbar;
        this.txtPatternGuide = txtPatternGuide;
        this.txtPatternHint = txtPatternHint;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatternBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; the parent, if given, only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_pattern, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatternBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.lock9View;
            // The assignment casts the found view to Lock9View. A view of another class under this
            // ID throws ClassCastException instead of reaching the break.
            Lock9View lock9View = rootView.findViewById(id);
            if (lock9View == null) {
                break missingId;
            }

            id = R.id.lytBannerAd;
            LinearLayout lytBannerAd = rootView.findViewById(id);
            if (lytBannerAd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtPatternGuide;
            TextView txtPatternGuide = rootView.findViewById(id);
            if (txtPatternGuide == null) {
                break missingId;
            }

            // Last lookup. Reaching the constructor below means all five IDs were found under
            // rootView.
            id = R.id.txtPatternHint;
            TextView txtPatternHint = rootView.findViewById(id);
            if (txtPatternHint == null) {
                break missingId;
            }

            return new FragmentPatternBinding((CoordinatorLayout) rootView, lock9View, lytBannerAd,
                    toolbar, txtPatternGuide, txtPatternHint);
        }
        // id is whichever lookup broke out. For example, if lytBannerAd is absent, the lookup
        // stops there, and toolbar and the two texts are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
