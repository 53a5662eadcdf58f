/*
 * Base for a list page. It holds handles to four included layout bindings, four RecyclerViews,
 * three LinearLayoutCompat containers, a ScrollView and a text view, plus a bindable
 * Point00ViewModel whose setter a subclass implements. inflate passes the fragment_ts06_0000
 * layout to ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.ui.point.viewmodel.Point00ViewModel;

public abstract class ListPageBinding extends LayoutDataBinding {
  public static final int NONE;

  @NonNull
  public final PointLayoutBinding header;

  @NonNull
  public final ImageFrameBinding footer;

  @NonNull
  public final CloseBarBaseBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  /**
   * Receives the constructor argument named emptyLayout.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Receives the constructor argument named futureLayout.
   */
  @NonNull
  public final LinearLayoutCompat footerLayout;

  /**
   * Receives the constructor argument named futureList.
   */
  @NonNull
  public final RecyclerView pointList;

  /**
   * Receives the constructor argument named pastLayout, not the one named emptyLayout.
   */
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  /**
   * Receives the constructor argument named pastList.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LabelStatusBinding emptyState;

  /**
   * Receives the constructor argument named emptyText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public Point00ViewModel mListViewModel;

  static {
    NONE = 0;
  }

  /**
   * Parameter names differ from the field names, so check the assignments below before reordering
   * arguments. For example, nextListView becomes secondaryRecyclerView.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout historyListLayout, PointLayoutBinding header, ImageFrameBinding footer,
      CloseBarBaseBinding titleBar, RecyclerView listView, RecyclerView nextListView,
      LinearLayoutCompat emptyLayout, LinearLayoutCompat futureLayout, RecyclerView futureList,
      LinearLayoutCompat pastLayout, RecyclerView pastList, ScrollView scrollView,
      LabelStatusBinding emptyState, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.footer = footer;
    this.titleBar = titleBar;
    this.recyclerView = listView;
    this.secondaryRecyclerView = nextListView;
    this.contentLayout = emptyLayout;
    this.footerLayout = futureLayout;
    this.pointList = futureList;
    this.emptyLayout = pastLayout;
    this.historyList = pastList;
    this.scrollView = scrollView;
    this.emptyState = emptyState;
    this.titleText = emptyText;
  }

  public abstract void setListViewModel(@Nullable Point00ViewModel listViewModel);

  /**
   * The result is cast to ListPageBinding, so this fails if the layout's binding has another type.
   */
  public static ListPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, jp.fenroro.R.layout.fragment_ts06_0000, root, attachToRoot, null);
  }
}
