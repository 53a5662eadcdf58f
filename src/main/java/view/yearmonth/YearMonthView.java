/*
 * Custom linear layout that inflates a calendar tab item holding year and month texts and restyles
 * them. setYearMonth fills the two texts. setCombinedBillingTextColor and setTextColor each switch
 * between a highlighted look and a plain black-on-transparent look. The highlighted look is a
 * colored year and a white month on a circle drawable. In setTextColor, the year color and month
 * circle are picked by helpers given both a red and a black choice, while the combined billing
 * version always uses red. All three constructors inflate the same binding and attach it to this
 * view.
 */
package view.yearmonth;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.binding.CalendarTabItemBinding;

import app.brand.ModeViewBindingsKt;

import jp.fenroro.R;

/**
 * 年月表示カスタムビューです。
 */
public final class YearMonthView extends LinearLayoutCompat {
    /**
     * 年月表示のバインディング。
     */
    @NonNull
    public final CalendarTabItemBinding binding;

    @NonNull
    public final CalendarTabItemBinding getBinding() {
        return binding;
    }

    /**
     * リソースの色を取得する。
     */
    @ColorInt
    public final int getColorCompat(@ColorRes final int colorRes) {
        // Resolves through this view's context, so that context's resource qualifiers and theme
        // apply to the returned color.
        return ContextCompat.getColor(this.getContext(), colorRes);
    }

    /**
     * 年月のテキストを設定する。
     *
     * @param year  設定する年。
     * @param month 設定する月。
     */
    public final void setYearMonth(final String year, @NonNull final String month) {
        this.binding.year.setText(year);
        this.binding.month.setText(month);
    }

    /**
     * 請求合算の有無に合わせてテキストの色を変更する。
     *
     * @param visible 請求合算の有無
     * */
    public final void setCombinedBillingTextColor(final boolean visible ) {
        if (visible ) {
        // Highlighted state: red year, and a white month drawn on the red circle drawable.
        this.binding.year.setTextColor(getColorCompat(R.color.colorRed));
        this.binding.month.setTextColor(getColorCompat(R.color.colorWhite));
            this.binding.month.setBackgroundResource(R.drawable.calender_circle_red);
    } else {
        // Resets every property the highlighted branch set, including the month background.
        // Toggling back and forth therefore leaves no circle behind.
        this.binding.year.setTextColor(getColorCompat(R.color.colorBlack));
        this.binding.month.setTextColor(getColorCompat(R.color.colorBlack));
        this.binding.month.setBackgroundColor(Color.TRANSPARENT);
    }
}

    /**
     * フラグに合わせてテキストの色を変更する。
     *
     * @param reverse  強調表示の有無
     */
    public final void setTextColor(final boolean reverse) {
        if (reverse) {
            // The helper receives both a red and a black color resource and chooses between them
            // itself, unlike the fixed red in setCombinedBillingTextColor.
            ModeViewBindingsKt.applyModeTextColor(
                    this.binding.year,
                    R.color.colorRed,
                    R.color.colorLexusBlack
            );
            // The month text is white whichever circle the helper below picks, since it is drawn
            // over the filled circle.
            this.binding.month.setTextColor(getColorCompat(R.color.colorWhite));

            ModeViewBindingsKt.applyModeBackground(
                    this.binding.month,
                    R.drawable.calender_circle_red,
                    R.drawable.calender_circle_black
            );
        } else {
            // Same reset as the plain branch of setCombinedBillingTextColor, clearing the circle
            // the highlighted branch applies.
            this.binding.year.setTextColor(getColorCompat(R.color.colorBlack));
            this.binding.month.setTextColor(getColorCompat(R.color.colorBlack));
            this.binding.month.setBackgroundColor(Color.TRANSPARENT);
        }
}

    /**
     * [YearMonthView] の新しいインスタンスを構築する。
     *
     * @param context コンテキスト。
     */
    public YearMonthView(@NonNull final Context context) {
        super(context);
        // Passing true for attach adds the inflated layout as a child of this view, so no separate
        // addView call is needed. Each constructor sets the final binding field in the same way.
        this.binding = CalendarTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * [YearMonthView] の新しいインスタンスを構築する。
     *
     * @param context コンテキスト。
     * @param attrs   属性。
     */
    public YearMonthView(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.binding = CalendarTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * [YearMonthView] の新しいインスタンスを構築する。
     *
     * @param context  コンテキスト。
     * @param attrs    属性。
     * @param defStyle デフォルトスタイル。
     */
    public YearMonthView(@NonNull final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.binding = CalendarTabItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
