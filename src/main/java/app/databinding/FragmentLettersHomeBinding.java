/*
 * Binds the letters-home layout to a LettersHomeViewModel through a bitmask of pending work.
 * Setters and observed-field callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose bits
 * are set. Value 1 tracks emptyState, 2 tracks searchQuery, 4 tracks the view model and 8 marks a
 * full pass. Edits in the search field flow back into searchQuery through the inverse listener,
 * which is attached on a full pass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.renretra.ui.letters_home.LettersHomeViewModel;

/**
 * fragment_letters_home: the search field, two-way with viewModel.searchQuery, and the empty text shown
 * from viewModel.emptyState.
 */
public final class FragmentLettersHomeBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final TextView emptyText;
    public final RecyclerView lettersList;
    protected LettersHomeViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1L;

    // Inverse of viewModel.searchQuery
    private final InverseBindingListener searchEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LettersHomeViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getSearchQuery() != null) {
                viewModel.getSearchQuery().set(TextViewBindingAdapter.getTextString(searchEditText));
            }
        }
    };

    public FragmentLettersHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of views that mapBindings collects into the array, which the private
        // constructor reads by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentLettersHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can register, matching local field ids 0 and
        // 1 used in executeBindings.
        super(bindingComponent, root, 2);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchEditText = (EditText) bindings[1];
        this.searchEditText.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.lettersList = (RecyclerView) bindings[3];
        this.lettersList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LettersHomeViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(LettersHomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Value 4 re-runs both the emptyState and the searchQuery blocks, because each reads
            // through the view model.
            this.dirtyFlags |= 4L;
        }
        // 24 is the same id that setVariable matches for the view model.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((LettersHomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two registered observables count, ids 0 and 1, and only for fieldId 0. For
        // example, an emptyState change arrives as localFieldId 0 and sets bit value 1.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LettersHomeViewModel viewModel = this.mViewModel;
        // 13 is 8|4|1: a full pass, a new view model or an emptyState change. For example,
        // dirtyFlags 2 from searchQuery alone skips this block.
        if ((dirtyFlags & 13L) != 0L) {
            ObservableBoolean emptyState = viewModel != null ? viewModel.getEmptyState() : null;
            // Registering under id 0 makes later changes to this ObservableBoolean call
            // onFieldChange. A null view model gives null, and the text stays GONE.
            updateRegistration(0, emptyState);
            boolean empty = emptyState != null && emptyState.get();
            this.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // 14 is 8|4|2: a full pass, a new view model or a searchQuery change.
        if ((dirtyFlags & 14L) != 0L) {
            ObservableField<String> searchQuery = viewModel != null ? viewModel.getSearchQuery() : null;
            updateRegistration(1, searchQuery);
            TextViewBindingAdapter.setText(this.searchEditText, searchQuery != null ? searchQuery.get() : null);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // This runs only on a full pass, so typing does not re-attach the watcher on every
            // change.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchEditTextListener);
        }
    }
}
