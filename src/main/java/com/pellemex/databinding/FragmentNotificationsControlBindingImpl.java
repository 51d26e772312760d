/*
 * Concrete binding for fragment_notifications_control that locates every view once, links four
 * included notifications_control_item rows as child bindings, and tracks pending work in
 * mDirtyFlags. The constructor maps the layout into an indexed array, passes the indexed views to
 * the parent constructor, and registers each child. It then calls invalidateAll so a first rebind
 * is scheduled. A change reported by a child sets that child's bit. executeBindings clears all
 * bits and then runs each child's pending bindings, because nothing else is bound at this level.
 * Invalidation and the lifecycle owner are passed on to all four children.
 */
package com.pellemex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentNotificationsControlBindingImpl extends FragmentNotificationsControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root ScrollView, the parent LinearLayout, four included rows
        // and two views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the LinearLayout, hosts four includes of the same layout. They are placed in
        // slots 2 to 5, so each include gets its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"notifications_control_item", "notifications_control_item", "notifications_control_item", "notifications_control_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.pellemex.R.layout.notifications_control_item,
                com.pellemex.R.layout.notifications_control_item,
                com.pellemex.R.layout.notifications_control_item,
                com.pellemex.R.layout.notifications_control_item});
        // Only id'd views not already covered by the root or an include need an entry here. backIm
        // lands in slot 6 and title in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellemex.R.id.backIm, 6);
        sViewsWithIds.put(com.pellemex.R.id.title, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included child. Slot order differs from
        // parameter order: for example, slot 3 becomes alKahfReminderItem and slot 2 becomes
        // dailyReminderItem.
        super(bindingComponent, root, 4
            , (com.pellemex.databinding.NotificationsControlItemBinding) bindings[3]
            , (com.pellemex.databinding.NotificationsControlItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.pellemex.databinding.NotificationsControlItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellemex.databinding.NotificationsControlItemBinding) bindings[5]
            , (com.pellemex.view.NewFontTextView) bindings[7]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.alKahfReminderItem);
        setContainedBinding(this.alMolkReminderItem);
        setContainedBinding(this.dailyReminderItem);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.notificationsControlFragParent.setTag(null);
        setContainedBinding(this.tahfizReminderItem);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-binding bit. The child bits stay clear because each child is
                // invalidated on its own below.
                mDirtyFlags = 0x10L;
        }
        dailyReminderItem.invalidateAll();
        alKahfReminderItem.invalidateAll();
        alMolkReminderItem.invalidateAll();
        tahfizReminderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any child still has work. The checks run in order and
        // the first hit returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dailyReminderItem.hasPendingBindings()) {
            return true;
        }
        if (alKahfReminderItem.hasPendingBindings()) {
            return true;
        }
        if (alMolkReminderItem.hasPendingBindings()) {
            return true;
        }
        if (tahfizReminderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child keeps its own owner, so each one is given the same owner explicitly.
        dailyReminderItem.setLifecycleOwner(lifecycleOwner);
        alKahfReminderItem.setLifecycleOwner(lifecycleOwner);
        alMolkReminderItem.setLifecycleOwner(lifecycleOwner);
        tahfizReminderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is dispatched to the handler for the matching child. An id outside 0
        // to 3 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlKahfReminderItem((com.pellemex.databinding.NotificationsControlItemBinding) object, fieldId);
            case 1 :
                return onChangeTahfizReminderItem((com.pellemex.databinding.NotificationsControlItemBinding) object, fieldId);
            case 2 :
                return onChangeDailyReminderItem((com.pellemex.databinding.NotificationsControlItemBinding) object, fieldId);
            case 3 :
                return onChangeAlMolkReminderItem((com.pellemex.databinding.NotificationsControlItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlKahfReminderItem(com.pellemex.databinding.NotificationsControlItemBinding AlKahfReminderItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. Any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == com.pellemex.BR._all) {
            synchronized(this) {
                    // For example, flags of 0x0 become 0x1, after which hasPendingBindings returns
                    // true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTahfizReminderItem(com.pellemex.databinding.NotificationsControlItemBinding TahfizReminderItem, int fieldId) {
        if (fieldId == com.pellemex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDailyReminderItem(com.pellemex.databinding.NotificationsControlItemBinding DailyReminderItem, int fieldId) {
        if (fieldId == com.pellemex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlMolkReminderItem(com.pellemex.databinding.NotificationsControlItemBinding AlMolkReminderItem, int fieldId) {
        if (fieldId == com.pellemex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no bit selects any expression in
            // this binding.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings now. A child with nothing pending does no work.
        executeBindingsOn(dailyReminderItem);
        executeBindingsOn(alKahfReminderItem);
        executeBindingsOn(alMolkReminderItem);
        executeBindingsOn(tahfizReminderItem);
    }
    /* flag mapping
        flag 0 (0x1L): AlKahfReminderItem
        flag 1 (0x2L): TahfizReminderItem
        flag 2 (0x4L): DailyReminderItem
        flag 3 (0x8L): AlMolkReminderItem
        flag 4 (0x10L): null
    flag mapping end*/
}
