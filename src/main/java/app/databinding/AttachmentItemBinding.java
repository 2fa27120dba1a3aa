/*
 * Declares the view fields and variable setters for an attachment row, and a concrete subclass
 * wires the widgets and turns variable changes into view updates. The row exposes three variables:
 * a progress flag, the attachment and an icon resource. Its constructor reserves no observable
 * slots, so no field inside these variables is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model2.Attachment;

public abstract class AttachmentItemBinding extends ViewDataBinding {

  public final TextView sizeText;

  public final ImageView typeIcon;

  public final ImageView checkIcon;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public Boolean showProgress;

  public Attachment file;

  public Integer iconRes;

  public AttachmentItemBinding(Object _bindingComponent, View _root,
      TextView sizeText, ImageView typeIcon, ImageView checkIcon, ConstraintLayout rootLayout,
      TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.sizeText = sizeText;
    this.typeIcon = typeIcon;
    this.checkIcon = checkIcon;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }

  public abstract void setShowProgress(Boolean showProgress);

  public abstract void setFile(Attachment file);

  public abstract void setIconRes(Integer iconRes);
}
