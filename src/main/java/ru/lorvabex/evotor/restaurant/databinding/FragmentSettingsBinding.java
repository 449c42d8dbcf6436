/*
 * Wraps the fragment_settings layout, a LinearLayout root holding a TabLayout and a ViewPager, in
 * typed fields. Each inflate overload creates the view tree and passes it to bind, which finds
 * both children by id. bind then either returns the binding or throws, naming the first child it
 * could not find.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams to the inflater. It must be non-null whenever
     * attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If tabLayout is missing, the break happens before viewPager is looked up. The message
        // then names tabLayout even when both are absent.
        missingId: {
            // Both ids are read from ru.lorvabex.evotor.restaurant.voice.R. They must equal the ids
            // in fragment_settings for the lookups to succeed.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ru.lorvabex.evotor.restaurant.voice.R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This cast succeeds only when the layout's root element is a LinearLayout. Otherwise
            // a ClassCastException takes the place of the usual missing-view error.
            return new FragmentSettingsBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // id here is whichever of the two lookups failed, turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
