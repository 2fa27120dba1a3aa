/*
 * Binds one attachment row. Each setter stores its variable, marks a dirty bit and asks for a
 * rebind, and executeBindings later takes and clears the bits under the object lock and pushes
 * only the affected values into the views. Bit 0x1 is the progress flag, 0x2 the attachment, 0x4
 * the icon resource and 0x8 a full refresh, so every mask below includes 0x8. The constructor maps
 * the inflated views, tags the root with this binding and forces a full first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.view.BindingAdapters;
import app.model2.Attachment;
import uk.co.renretra.renretra.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AttachmentItemBindingImpl extends AttachmentItemBinding {

  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1L;

  public AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the five tagged views of the layout into an array indexed by their binding tag; no
    // id map is passed, so only tagged views are found.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private AttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags the layout put on each view once they have been mapped.
    this.sizeText.setTag(null);
    this.typeIcon.setTag(null);
    this.checkIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with the full-refresh bit 0x8 rather than adding to them, and
        // every mask in executeBindings includes that bit.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setShowProgress(Boolean ShowProgress) {
    this.showProgress = ShowProgress;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public final void setFile(Attachment File) {
    this.file = File;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public final void setIconRes(Integer IconRes) {
    this.iconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      setShowProgress((Boolean) variable);
    } else if (10 == variableId) {
      setFile((Attachment) variable);
    } else if (3 == variableId) {
      setIconRes((Integer) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under the lock, so a setter running meanwhile sets its bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String fileFileName = null;
    int showProgressViewVISIBLEViewGONE = 0;
    java.lang.Boolean showProgress = this.showProgress;
    Attachment file = this.file;
    java.lang.Integer iconRes = this.iconRes;
    long fileSize = 0;

    if ((dirtyFlags & 9L) != 0) {

                // read safeUnbox(showProgress)
                boolean showProgressUnboxed = ViewDataBinding.safeUnbox(showProgress);
                // A null flag unboxes to false, so the check icon is GONE when nothing is set.
                if(showProgressUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read showProgress ? View.VISIBLE : View.GONE
                showProgressViewVISIBLEViewGONE = ((showProgressUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

                // With a null attachment the name stays null and the size stays 0, so the row
                // shows no name and a size of 0 KB.
                if (file != null) {
                    // read file.fileName
                    fileFileName = file.fileName;
                    // read file.size
                    fileSize = file.size;
                }
    }
    if ((dirtyFlags & 9L) != 0) {
            this.checkIcon.setVisibility(showProgressViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // size in KB, shown in MB above 1024 KB
        double sizeKb = fileSize / 1024.0;
        // Divides by 1024 once for KB and again for MB. For example, 3145728 bytes gives 3072 KB,
        // which is above 1024, so 3.0 goes to the MB format, while 1048576 bytes gives exactly
        // 1024 KB and still uses the KB format.
        this.sizeText.setText(sizeKb > 1024.0
            ? this.sizeText.getResources().getString(R.string.format_file_size_mb, sizeKb / 1024.0)
            : this.sizeText.getResources().getString(R.string.format_file_size_kb, sizeKb));
        TextViewBindingAdapter.setText(this.nameText, fileFileName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Runs on an iconRes change or a full refresh, and the boxed value, null included, is
        // passed to the adapter as is.
        BindingAdapters.setTintColor(this.typeIcon, iconRes);
    }
  }
}
// flag mapping
//   flag 0 (0x1L): showProgress
//   flag 1 (0x2L): file
//   flag 2 (0x4L): iconRes
//   flag 3 (0x8L): null
// flag mapping end
