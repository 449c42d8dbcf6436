/*
 * Exposes the views of one item_position entry as final fields: a LinearLayout root with a plain
 * View indicator, decrease and increase ImageViews, and four TextViews. Both inflate overloads
 * create the layout and hand it to bind. bind checks each child by id in field order and builds
 * the binding only when all seven exist. A missing child stops the checks at that point and
 * becomes a NullPointerException carrying that id's resource name.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ItemPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts any widget class under this id without a cast failure.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final ImageView ivDecrease;

    @NonNull
    public final ImageView ivIncrease;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotal;

    private ItemPositionBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
            @NonNull ImageView ivDecrease, @NonNull ImageView ivIncrease, @NonNull TextView tvCount,
            @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivDecrease = ivDecrease;
        this.ivIncrease = ivIncrease;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for LayoutParams and attaches only when asked. A true
     * attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout. A wrong root type fails at the cast only after all seven
     * lookups pass.
     */
    @NonNull
    public static ItemPositionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.indicator;
            // Because the target is View, this lookup can only fail by returning null. The
            // ImageView and TextView lookups below also cast the result and can fail on a view of
            // the wrong class.
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_decrease;
            // If iv_decrease is missing, id holds its value at the break, and neither iv_increase
            // nor any later id is looked up.
            ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
            if (ivDecrease == null) {
                break missingId;
            }

            id = R.id.iv_increase;
            ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
            if (ivIncrease == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // tv_total is read from ru.lorvabex.evotor.restaurant.voice.R. The other ids come from R,
            // and every value must match item_position.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // Reached only after tv_total, the last lookup, is found. At that point all seven
            // children are non-null.
            return new ItemPositionBinding((LinearLayout) rootView, indicator, ivDecrease,
                    ivIncrease, tvCount, tvName, tvStatus, tvTotal);
        }
        // id names the failed lookup, resolved to a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
