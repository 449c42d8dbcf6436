/*
 * Binds one item_product_item entry: a RelativeLayout root with name and price TextViews, plus a
 * container that is wrapped in a nested IsUnavailableBinding. bind finds the container first and
 * passes it to IsUnavailableBinding.bind, then looks up the two text views. A missing id at any
 * step ends in a NullPointerException naming that id.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ItemProductItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the result of IsUnavailableBinding.bind for the container view, not the container View
     * itself.
     */
    @NonNull
    public final IsUnavailableBinding isUnavailableContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemProductItemBinding(@NonNull RelativeLayout rootView,
            @NonNull IsUnavailableBinding isUnavailableContainer, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.isUnavailableContainer = isUnavailableContainer;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.is_unavailable_container;
            // Looked up as plain View because it is only handed on to IsUnavailableBinding.bind
            // and never stored directly.
            View isUnavailableContainer = ViewBindings.findChildViewById(rootView, id);
            if (isUnavailableContainer == null) {
                break missingId;
            }
            // Runs before tv_name and tv_price are checked. Any exception from the nested bind
            // therefore surfaces before a missing-view error for those two.
            IsUnavailableBinding binding_isUnavailableContainer = IsUnavailableBinding.bind(isUnavailableContainer);

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Read from ru.lorvabex.evotor.restaurant.voice.R, unlike the R ids above. The value must
            // match item_product_item.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The nested binding, not the raw container, goes into the constructor. The cast
            // assumes the layout's root element is a RelativeLayout.
            return new ItemProductItemBinding((RelativeLayout) rootView, binding_isUnavailableContainer, tvName, tvPrice);
        }
        // Names the failed id. After the container step, that can only be tv_name or tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
