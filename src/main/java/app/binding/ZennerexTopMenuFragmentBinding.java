/*
 * Abstract data-binding class for the fragment_zennerex_top_menu layout. It keeps the eye-catch
 * view, menu button, menu list, scroll container and toolbar as fields and declares setters for
 * the fragment and view model variables. Callers create it with inflate and then set both
 * variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.fenroro.R;
import jp.fenroro.ui.zennerex.EyeCatchView;
import jp.fenroro.ui.zennerex.ZennerexTopMenuFragment;
import jp.fenroro.view.CommonToolbar;
import app.zennerex.ZennerexViewModel;

public abstract class ZennerexTopMenuFragmentBinding extends LayoutDataBinding {
   /**
    * Always zero; it is assigned once in the static initializer.
    */
   public static final int defaultFlags;
   /**
    * These are public and not final, so they hold null until assigned.
    */
   public ZennerexViewModel viewModel;
   public ZennerexTopMenuFragment fragment;
   public final EyeCatchView eyeCatchView;
   public final AppCompatButton menuButton;
   public final RecyclerView menuList;
   public final ScrollView scrollContainer;
   public final CommonToolbar toolbar;

   static {
      defaultFlags = 0;
   }

   /**
    * Takes thirty-one views, including the billing, point and usage-limit texts and layouts, but
    * stores only five of them.
    */
   public ZennerexTopMenuFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView billingAmountText, TextView billingAmountTitle, TextView dueDateText, RelativeLayout zennerexChargeMenu, TextView zennerexChargeText, TextView zennerexChargeTitle, TextView zennerexExpireWaringText, RelativeLayout zennerexExpireWaringTextLayout, RelativeLayout zennerexInfoLayout, TextView zennerexPointText, TextView zennerexPointTitle, TextView zennerexPointUnitPt, TextView zennerexUseAmountLimitMax, RelativeLayout zennerexUseAmountLimitMaxLayout, TextView zennerexUseAmountLimitNow, TextView zennerexUseAmountLimitNowTitle, TextView zennerexUseAmountLimitNowUnitEn, TextView zennerexUseAmountLimitTitle, RelativeLayout zennerexUserAmountLimitLayout, TextView zennerexUserAmountLimitText, EyeCatchView eyeCatchView, AppCompatButton menuButton, RelativeLayout menuNew, ImageView menuNewIcon, RecyclerView menuList, ScrollView scrollContainer, RelativeLayout shopNewLayout, CommonToolbar toolbar, RelativeLayout toolbar3, LinearLayout toolbar3BottomEnd, LinearLayout toolbar3BottomStart) {
      super(bindingComponent, root, localFieldCount);
      this.eyeCatchView = eyeCatchView;
      this.menuButton = menuButton;
      this.menuList = menuList;
      this.scrollContainer = scrollContainer;
      this.toolbar = toolbar;
   }

   public static ZennerexTopMenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is true, the inflated view is added to root. The generic result is cast
      // to this type, so the layout must generate this binding class or the cast fails at run
      // time.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zennerex_top_menu, root, attachToRoot, null);
   }

   public abstract void setFragment(ZennerexTopMenuFragment fragment);

   public abstract void setViewModel(ZennerexViewModel viewModel);
}
