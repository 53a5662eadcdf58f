/*
 * Abstract data-binding class for a labelled row layout with five text labels and an image. A
 * concrete subclass binds the title string through setTitle.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelsBinding extends LayoutDataBinding {
   /**
    * Always zero; it is assigned once in the static initializer.
    */
   public static final int defaultFlags;
   public final AppCompatTextView labelFive;
   public final AppCompatTextView labelFour;
   public final AppCompatImageView labelImage;
   public final AppCompatTextView labelOne;
   public final AppCompatTextView labelThree;
   public final AppCompatTextView labelTwo;
   /**
    * Public and not final, so it holds null until setTitle or another caller assigns it.
    */
   public String title;

   static {
      defaultFlags = 0;
   }

   /**
    * Receives fourteen views but stores only six: the five labels and the image. The lines,
    * captions and inner constraint layouts are passed in but not kept.
    */
   public LabelsBinding(Object bindingComponent, View root, int localFieldCount, View topLine, View bottomLine, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView captionOne, AppCompatTextView captionTwo, AppCompatImageView labelImage, ConstraintLayout labelImageLayout, AppCompatTextView captionThree, AppCompatTextView labelThree, ConstraintLayout labelTextLayout, AppCompatTextView captionFour, AppCompatTextView labelFour, AppCompatTextView labelFive) {
      super(bindingComponent, root, localFieldCount);
      this.labelFive = labelFive;
      this.labelFour = labelFour;
      this.labelImage = labelImage;
      this.labelOne = labelOne;
      this.labelThree = labelThree;
      this.labelTwo = labelTwo;
   }

   public abstract void setTitle(String title);
}
