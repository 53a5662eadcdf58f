/*
 * Declares the abstract binding for a layout with one text view and seven variables: three strings
 * and four Booleans. Each variable is a public field that concrete bindings fill through the
 * matching abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding  extends LayoutDataBinding {

        /**
         * All seven variable fields start as null until a setter is called, so bindings that read
         * them must handle null.
         */
        public java.lang.String title;
        public java.lang.String subtitle;
        public java.lang.String label;
        public Boolean enabled;
        public Boolean checked;
        public Boolean expanded;
        public Boolean selected;

            public final AppCompatTextView infoText;
    public InfoBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        // The label parameter is stored in the infoText field.
        this.infoText = label;
    }
            
    public abstract void setEnabled(Boolean Enabled);
            
    public abstract void setTitle(java.lang.String Title);
            
    public abstract void setChecked(Boolean Checked);
            
    public abstract void setExpanded(Boolean Expanded);
            
    public abstract void setSubtitle(java.lang.String Subtitle);
            
    public abstract void setLabel(java.lang.String Label);
            
    public abstract void setSelected(Boolean Selected);
}
