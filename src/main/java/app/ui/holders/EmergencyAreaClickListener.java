/*
 * Sends a tap on an emergency row to the holder's onItemSelect with its EmergencyNoticeModel,
 * unless the view is null or the static DisplayFormats.clickLocked flag is set. That flag is
 * shared with the other area listeners.
 */
package app.ui.holders;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.brand.DisplayFormats;
import app.brand.ResetClickLock;

public final
class EmergencyAreaClickListener implements View.OnClickListener {
   public final EmergencyAreaHolder holder;

   public EmergencyAreaClickListener(EmergencyAreaHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // Ignore further taps until the lock is released 500 ms later
      if (view != null && !DisplayFormats.clickLocked) {
         DisplayFormats.clickLocked = true;
         (new Handler(Looper.getMainLooper())).postDelayed((Runnable)ResetClickLock.INSTANCE, 500L);
         EmergencyAreaHolder holder = this.holder;
         holder.onItemSelect.invoke(holder.model);
      }

   }
}
