/*
 * Gives typed access to one item_action row: a RelativeLayout root containing an icon ImageView
 * and five TextViews. Both inflate overloads route through bind, which checks the six children in
 * field order. bind throws with the resource name of the first absent child. Every field is final,
 * so a binding stays tied to the views it was built from.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ItemActionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvValue;

    /**
     * Stores the views exactly as bind found them. It does no checks of its own, so the non-null
     * guarantee comes entirely from bind.
     */
    private ItemActionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvAction, @NonNull TextView tvDate, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvUserName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAction = tvAction;
        this.tvDate = tvDate;
        this.tvOrderNumber = tvOrderNumber;
        this.tvUserName = tvUserName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns a binding for the inflated row, not for the parent, even when attachToParent is
     * true. In that case the parent must be non-null.
     */
    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout that contains all six ids. A present view of the wrong
     * class fails with ClassCastException at its own lookup, not with the missing-view error.
     */
    @NonNull
    public static ItemActionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Most ids come from R, but tv_order_number is read from
            // ru.lorvabex.evotor.restaurant.voice.R. Each value must match the id used in
            // item_action.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Unlike its neighbours, this id is read from ru.lorvabex.evotor.restaurant.voice.R.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_order_number;
            // If tv_order_number is absent, id still holds its value at the break. The message
            // names it by resolving that int through rootView's resources.
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Several are TextViews, so
            // swapping two of them would compile but attach the wrong views to the fields.
            return new ItemActionBinding((RelativeLayout) rootView, ivIcon, tvAction, tvDate,
                    tvOrderNumber, tvUserName, tvValue);
        }
        // id is the value from the failed lookup. Its name, not the raw int, goes into the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
