/*
 * Binds one item_order entry: a ConstraintLayout root with a state ImageView and nine TextViews.
 * inflate creates the layout and passes it to bind, and bind can also be called on a view inflated
 * elsewhere. bind checks the ten children in a fixed sequence and stops at the first null lookup,
 * throwing with that id's name. Only a complete set of views reaches the private constructor.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class ItemOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDateCreated;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOriginBadge;

    @NonNull
    public final TextView tvPositions;

    @NonNull
    public final TextView tvQueueNumber;

    @NonNull
    public final TextView tvTable;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvUser;

    /**
     * All ten views and the root are stored as passed, with no lookup or check here. The non-null
     * guarantee therefore rests entirely on bind.
     */
    private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
            @NonNull TextView tvComment, @NonNull TextView tvDateCreated,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOriginBadge,
            @NonNull TextView tvPositions, @NonNull TextView tvQueueNumber,
            @NonNull TextView tvTable, @NonNull TextView tvTotal, @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvComment = tvComment;
        this.tvDateCreated = tvDateCreated;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOriginBadge = tvOriginBadge;
        this.tvPositions = tvPositions;
        this.tvQueueNumber = tvQueueNumber;
        this.tvTable = tvTable;
        this.tvTotal = tvTotal;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for LayoutParams, and the root is added by hand
     * afterwards. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the same order as the fields, and the first null ends the search. For
     * example, if both tv_table and tv_user are missing, the message names only tv_table, because
     * the break happens there and tv_user is never looked up.
     */
    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break anywhere in this block skips the return below and lands on the throw. id keeps
        // the value assigned just before that break.
        missingId: {
            id = R.id.iv_state;
            // Each found view is cast to its declared type on assignment. A child with this id
            // that is not an ImageView fails with ClassCastException, not the missing-view error.
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_date_created;
            TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
            if (tvDateCreated == null) {
                break missingId;
            }

            // Read from ru.lorvabex.evotor.restaurant.voice.R, as tv_total below is. The other ids
            // here come from R, and every value must match item_order.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_origin_badge;
            TextView tvOriginBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginBadge == null) {
                break missingId;
            }

            id = R.id.tv_positions;
            TextView tvPositions = ViewBindings.findChildViewById(rootView, id);
            if (tvPositions == null) {
                break missingId;
            }

            id = R.id.tv_queue_number;
            TextView tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQueueNumber == null) {
                break missingId;
            }

            id = R.id.tv_table;
            TextView tvTable = ViewBindings.findChildViewById(rootView, id);
            if (tvTable == null) {
                break missingId;
            }

            // When this lookup returns null, tv_user is never checked, because the break skips
            // every remaining lookup.
            id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // Every argument after ivState is a TextView, so an argument order that differs from
            // the constructor's would still compile silently. The root cast needs the layout's top
            // element to be a ConstraintLayout.
            return new ItemOrderBinding((ConstraintLayout) rootView, ivState, tvComment,
                    tvDateCreated, tvOrderNumber, tvOriginBadge, tvPositions, tvQueueNumber,
                    tvTable, tvTotal, tvUser);
        }
        // Resolves whichever id failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned partly filled. A missing child always ends here with an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
