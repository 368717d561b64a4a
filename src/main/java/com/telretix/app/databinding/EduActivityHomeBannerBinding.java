package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

/**
 * Binds R.layout.edu_activity_home_banner, the educator's home banner table: a toolbar include,
 * a search box, the create button and the banner list.
 */
public final class EduActivityHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView bookmarkSearchView;

  @NonNull
  public final Button button2;

  /**
   * This holds the nested binding for the included toolbar, not the include's view itself.
   */
  @NonNull
  public final ToolbarBookmarksBinding include7;

  @NonNull
  public final RecyclerView recyclerView2;

  private EduActivityHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView bookmarkSearchView, @NonNull Button button2,
      @NonNull ToolbarBookmarksBinding include7, @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.bookmarkSearchView = bookmarkSearchView;
    this.button2 = button2;
    this.include7 = include7;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduActivityHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edu_activity_home_banner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduActivityHomeBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarkSearchView;
      SearchView bookmarkSearchView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSearchView == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Fetched as a plain View so the included toolbar can be bound by its own binding class.
      id = R.id.include7;
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      // Inner bind failures surface from this call, before recyclerView2 is even looked up.
      ToolbarBookmarksBinding binding_include7 = ToolbarBookmarksBinding.bind(include7);

      // The list is looked up after the include, so a missing include is reported before a missing
      // list.
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new EduActivityHomeBannerBinding((LinearLayout) rootView, bookmarkSearchView,
          button2, binding_include7, recyclerView2);
    }
    // id holds the failed lookup's id, and the message gives it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
