/*
 * Binds the orders list screen under a RelativeLayout root. It holds a SwipeRefreshLayout, an
 * orders RecyclerView, an optional floating add button and two included layouts, the banner and
 * the message container, each wrapped by its own binding class. bind checks the required views in
 * field order and throws on the first one missing. fabAdd is stored as found, whether or not it is
 * null.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerCheckBeforePaymentBinding banner;

  /**
   * Null whenever the view tree has no fab_add id, so callers must check it before attaching
   * listeners.
   */
  @Nullable
  public final FloatingActionButton fabAdd;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final OrdersMessageLayoutBinding messageContainer;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerCheckBeforePaymentBinding banner, @Nullable FloatingActionButton fabAdd,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull OrdersMessageLayoutBinding messageContainer,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.banner = banner;
    this.fabAdd = fabAdd;
    this.layoutRefresh = layoutRefresh;
    this.messageContainer = messageContainer;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // Binding the banner immediately means a child missing inside it fails before any of this
      // screen's later lookups run.
      BannerCheckBeforePaymentBinding binding_banner = BannerCheckBeforePaymentBinding.bind(banner);

      // Optional view: may be absent in some layout variants
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, R.id.fab_add);

      // id still holds the banner's id after the unchecked fab lookup and is reset here before the
      // next null check.
      id = ru.lorvabex.evotor.restaurant.voice.R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.message_container;
      View messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      // The message container's own bind validates its children, and the wrapped binding is what
      // gets stored.
      OrdersMessageLayoutBinding binding_messageContainer = OrdersMessageLayoutBinding.bind(messageContainer);

      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // Everything except fabAdd has been checked, so only that field can be null on the result.
      return new FragmentOrdersBinding((RelativeLayout) rootView, binding_banner, fabAdd,
          layoutRefresh, binding_messageContainer, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
