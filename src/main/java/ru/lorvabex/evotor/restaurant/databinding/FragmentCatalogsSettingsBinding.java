/*
 * Turns the fragment_catalogs_settings layout into a holder with two buttons and a text view under
 * a ScrollView root. inflate creates the tree and delegates to bind, which can also be used alone
 * on an existing tree. bind resolves the three ids in order and builds the instance only when all
 * are present. Otherwise it throws NullPointerException naming the first id that was not found.
 */
package ru.lorvabex.evotor.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorvabex.evotor.restaurant.R;

public final class FragmentCatalogsSettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOnLineMode;

  @NonNull
  public final Button btnOpenTables;

  @NonNull
  public final TextView tvTableCount;

  private FragmentCatalogsSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnOnLineMode, @NonNull Button btnOpenTables, @NonNull TextView tvTableCount) {
    this.rootView = rootView;
    this.btnOnLineMode = btnOnLineMode;
    this.btnOpenTables = btnOpenTables;
    this.tvTableCount = tvTableCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's root. Attaching is a separate addView
    // that runs only for a true attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_catalogs_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogsSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All three child ids come from ru.lorvabex.evotor.restaurant.voice.R. A failed lookup breaks
    // out with that id still stored in id.
    missingId: {
      id = ru.lorvabex.evotor.restaurant.voice.R.id.btn_on_line_mode;
      Button btnOnLineMode = ViewBindings.findChildViewById(rootView, id);
      if (btnOnLineMode == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.btn_open_tables;
      Button btnOpenTables = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTables == null) {
        break missingId;
      }

      id = ru.lorvabex.evotor.restaurant.voice.R.id.tv_table_count;
      TextView tvTableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTableCount == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the root is
      // not a ScrollView.
      return new FragmentCatalogsSettingsBinding((ScrollView) rootView, btnOnLineMode, btnOpenTables,
          tvTableCount);
    }
    // The message uses the full resource name of the first missing view; with both buttons absent
    // it names btn_on_line_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
