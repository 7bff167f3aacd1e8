package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.todo.ItemTodo;
import com.module.data.model.todo.ItemVisitGuidanceTodo;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTodoVisitGuidanceBindingImpl extends ItemTodoVisitGuidanceBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the one view that has an id, ll_type, to
     * binding index 20, and the remaining views are located by their binding index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type, 20);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView10;
    public final LinearLayout mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final LinearLayout mboundView18;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public ItemTodoVisitGuidanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 21 views, indices 0 through 20, from the inflated root, then delegates to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemTodoVisitGuidanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Each bound view's tag is cleared once it has been captured from the bindings array.
        this.iconView.setTag(null);
        this.secondIconView.setTag(null);
        this.firstLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.organizationView.setTag(null);
        this.statusView.setTag(null);
        this.typeView.setTag(null);
        this.statusCommentView.setTag(null);
        this.daysView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x40 alone stands for everything: each of the
                // masks 0x49, 0x41, 0x72, 0x52 and 0x62 tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.todo == variableId) {
            setTodo((ItemTodo) variable);
        }
        else if (BR.showSatisfaction == variableId) {
            setShowSatisfaction((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodo(ItemTodo Todo) {
        updateRegistration(0, Todo);
        this.mTodo = Todo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.todo);
        super.requestRebind();
    }
    public void setShowSatisfaction(boolean showSatisfaction) {
        this.mShowSatisfaction = showSatisfaction;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTodo((ItemTodo) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodo(ItemTodo Todo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSatisfaction) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * statusTextColor sets 0x10, which belongs to the background tint mask 0x52. containerColor
     * sets 0x20, which belongs to the text color mask 0x62. _all sets 0x2, which both masks cover.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.statusTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.containerColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemTodo todo = this.mTodo;
        boolean hiddenByDefault = false;
        String guidanceDisplayStatusName;
        ItemVisitGuidanceTodo visitGuidance;
        int statusNameNull;
        String estimatedWaitingTime;
        String estimatedWaitingCount;
        int guidanceStatusId;
        String procedureItemInstruction;
        int waitingTimeNull;
        int locationNull;
        boolean guiding;
        int instructionNull;
        int roomNameNull;
        int waitingCountNull;
        Drawable statusIcon;
        boolean hasInstruction;
        boolean showSatisfaction;
        String waitingDepartmentLocation;
        String waitingDepartmentRoomName;
        boolean finished;
        if ((dirtyFlags & 0x49L) != 0L) {
            long todoFlags = dirtyFlags & 0x41L;
            if (todoFlags != 0L) {
                if (todo != null) {
                    // The status display name needs a Context, which is taken from the root view.
                    guidanceDisplayStatusName = todo.getGuidanceDisplayStatusName(getRoot().getContext());
                    visitGuidance = todo.getVisitGuidance();
                } else {
                    guidanceDisplayStatusName = null;
                    visitGuidance = null;
                }
                if (guidanceDisplayStatusName == null) {
                    statusNameNull = 1;
                } else {
                    statusNameNull = 0;
                }
                if (todoFlags != 0L) {
                    // Each pair of high bits records which branch a null check took. Of these
                    // derived bits, only 0x200, 0x400 and 0x1000000 are tested again further down.
                    dirtyFlags |= statusNameNull != 0 ? 16384L : 8192L;
                }
                if (visitGuidance != null) {
                    estimatedWaitingTime = visitGuidance.getEstimatedWaitingTime();
                    waitingDepartmentLocation = visitGuidance.getWaitingDepartmentLocation();
                    guidanceStatusId = visitGuidance.getGuidanceStatusId();
                    procedureItemInstruction = visitGuidance.getProcedureItemInstruction();
                    waitingDepartmentRoomName = visitGuidance.getWaitingDepartmentRoomName();
                    estimatedWaitingCount = visitGuidance.getEstimatedWaitingCount();
                } else {
                    guidanceStatusId = 0;
                    estimatedWaitingTime = null;
                    procedureItemInstruction = null;
                    waitingDepartmentLocation = null;
                    waitingDepartmentRoomName = null;
                    estimatedWaitingCount = null;
                }
                if (estimatedWaitingTime == null) {
                    waitingTimeNull = 1;
                } else {
                    waitingTimeNull = 0;
                }
                if (waitingDepartmentLocation == null) {
                    locationNull = 1;
                } else {
                    locationNull = 0;
                }
                // Status id 5 marks the guidance as finished and id 4 marks it as guiding. Any
                // other id leaves both false; e.g. id 3 hides the status view and shows the finish
                // icon.
                if (guidanceStatusId == 5) {
                    finished = true;
                } else {
                    finished = false;
                }
                if (guidanceStatusId == 4) {
                    guiding = true;
                } else {
                    guiding = false;
                }
                if (procedureItemInstruction == null) {
                    instructionNull = 1;
                } else {
                    instructionNull = 0;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so the instruction counts as
                // present only when it has at least one character.
                boolean instructionEmpty = TextUtils.isEmpty(procedureItemInstruction);
                if (waitingDepartmentRoomName == null) {
                    roomNameNull = 1;
                } else {
                    roomNameNull = 0;
                }
                if (estimatedWaitingCount == null) {
                    waitingCountNull = 1;
                } else {
                    waitingCountNull = 0;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= waitingTimeNull != 0 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= locationNull != 0 ? 256L : 128L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= guiding ? 1049600L : 524800L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= instructionNull != 0 ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= roomNameNull != 0 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= waitingCountNull != 0 ? 268435456L : 134217728L;
                }
                // The main icon is the guidance icon while guiding, and the finish icon for every
                // other status id.
                statusIcon = AppCompatResources.getDrawable(iconView.getContext(),
                        guiding ? R.drawable.ic_todo_visit_guidance : R.drawable.ic_todo_finish);
                hasInstruction = !instructionEmpty;
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= hasInstruction ? 262144L : 131072L;
                }
            } else {
                hasInstruction = false;
                guidanceStatusId = 0;
                guiding = false;
                statusNameNull = 0;
                waitingTimeNull = 0;
                locationNull = 0;
                finished = false;
                instructionNull = 0;
                roomNameNull = 0;
                waitingCountNull = 0;
                statusIcon = null;
                estimatedWaitingTime = null;
                procedureItemInstruction = null;
                guidanceDisplayStatusName = null;
                visitGuidance = null;
                waitingDepartmentLocation = null;
                waitingDepartmentRoomName = null;
                estimatedWaitingCount = null;
            }
            // Read on every pass through this block, including a satisfaction-only change.
            if (todo != null) {
                showSatisfaction = todo.isShowSatisfaction();
            } else {
                showSatisfaction = false;
            }
            // 0x1000000 marks satisfaction as shown, and it later forces finished to be recomputed
            // from the guidance status.
            if ((dirtyFlags & 0x49L) != 0L) {
                if (showSatisfaction) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            hasInstruction = false;
            guidanceStatusId = 0;
            guiding = false;
            statusNameNull = 0;
            waitingTimeNull = 0;
            locationNull = 0;
            finished = false;
            instructionNull = 0;
            showSatisfaction = false;
            roomNameNull = 0;
            waitingCountNull = 0;
            statusIcon = null;
            estimatedWaitingTime = null;
            procedureItemInstruction = null;
            guidanceDisplayStatusName = null;
            visitGuidance = null;
            waitingDepartmentLocation = null;
            waitingDepartmentRoomName = null;
            estimatedWaitingCount = null;
        }
        Integer themeColor;
        Integer textColor;
        int textColorValue;
        // Theme colors come from the UI singleton. Registering it in slot 1 on each such pass
        // keeps its property changes routed to onChangeUi.
        if ((dirtyFlags & 0x72L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            // The background tint color is read for a full invalidate, a full UI change or bit
            // 0x10; otherwise it stays null.
            if ((dirtyFlags & 0x52L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (ui != null) {
                    textColor = ui.getThemeTextColor();
                } else {
                    textColor = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing text color reaches
                // setTextColor as 0.
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            } else {
                textColorValue = 0;
                textColor = null;
            }
        } else {
            textColorValue = 0;
            textColor = null;
            themeColor = null;
        }
        boolean instructionVisible;
        String waitingCountText;
        if ((dirtyFlags & 0x41L) != 0L) {
            if (locationNull != 0) {
                waitingDepartmentLocation = "--";
            }
            if (roomNameNull != 0) {
                waitingDepartmentRoomName = "--";
            }
            if (statusNameNull != 0) {
                guidanceDisplayStatusName = "";
            }
            if (waitingTimeNull != 0) {
                estimatedWaitingTime = "--";
            }
            // The instruction is visible only when it is non-empty and the status is 4. For
            // example, a finished item that has an instruction hides it.
            instructionVisible = hasInstruction ? guiding : false;
            if (instructionNull != 0) {
                procedureItemInstruction = "";
            }
            waitingCountText = waitingCountNull != 0 ? "--" : estimatedWaitingCount;
        } else {
            instructionVisible = false;
            estimatedWaitingTime = null;
            procedureItemInstruction = null;
            guidanceDisplayStatusName = null;
            waitingDepartmentLocation = null;
            waitingDepartmentRoomName = null;
            waitingCountText = null;
        }
        String typeName;
        int typeNameNull;
        int departmentNameNull;
        String waitingDepartmentName;
        // Mask 0x1000600 combines three needs. The type name is needed when not guiding (0x200),
        // the department name when guiding (0x400), and 0x1000000 demands the finished
        // recalculation below.
        if ((dirtyFlags & 0x1000600L) != 0L) {
            long typeFlags = dirtyFlags & 0x200L;
            if (typeFlags != 0L) {
                if (todo != null) {
                    typeName = todo.getTypeName();
                } else {
                    typeName = null;
                }
                if (typeName == null) {
                    typeNameNull = 1;
                } else {
                    typeNameNull = 0;
                }
                if (typeFlags != 0L) {
                    dirtyFlags |= typeNameNull != 0 ? 67108864L : 33554432L;
                }
            } else {
                typeNameNull = 0;
                typeName = null;
            }
            if ((dirtyFlags & 0x1000400L) != 0L) {
                if (todo != null) {
                    // visitGuidance is fetched again because a satisfaction-only pass left it null
                    // in the block above.
                    visitGuidance = todo.getVisitGuidance();
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    // This recalculation is needed because a satisfaction-only pass skipped the
                    // status check above and left finished false. With no guidance object, the
                    // earlier guidanceStatusId, which defaults to 0, is used instead.
                    if ((visitGuidance != null ? visitGuidance.getGuidanceStatusId() : guidanceStatusId) == 5) {
                        finished = true;
                    } else {
                        finished = false;
                    }
                }
                long departmentFlags = dirtyFlags & 0x400L;
                if (departmentFlags != 0L) {
                    if (visitGuidance != null) {
                        waitingDepartmentName = visitGuidance.getWaitingDepartmentName();
                    } else {
                        waitingDepartmentName = null;
                    }
                    if (waitingDepartmentName == null) {
                        departmentNameNull = 1;
                    } else {
                        departmentNameNull = 0;
                    }
                    if (departmentFlags != 0L) {
                        dirtyFlags |= departmentNameNull != 0 ? 1073741824L : 536870912L;
                    }
                } else {
                    departmentNameNull = 0;
                    waitingDepartmentName = null;
                }
            } else {
                departmentNameNull = 0;
                waitingDepartmentName = null;
            }
        } else {
            typeNameNull = 0;
            departmentNameNull = 0;
            waitingDepartmentName = null;
            typeName = null;
        }
        long satisfactionFlags = dirtyFlags & 0x49L;
        // The && binds before ?:, so the row is visible only when satisfaction bits are dirty,
        // showSatisfaction is true and the status is 5. For example, showSatisfaction true with
        // status 4 gives false.
        boolean satisfactionVisible = satisfactionFlags != 0L && showSatisfaction ? finished : hiddenByDefault;
        // The type name falls back to "--" only when it was actually fetched, which happens on a
        // non-guiding pass.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (typeNameNull != 0) {
                typeName = "--";
            }
        } else {
            typeName = null;
        }
        long todoChanged = dirtyFlags & 0x41L;
        // while guiding the department name is shown, otherwise the todo type
        String titleText = todoChanged != 0L ? !guiding ? typeName : (dirtyFlags & 0x400L) != 0L ? departmentNameNull != 0 ? "--" : waitingDepartmentName : null
                : null;
        if (todoChanged != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, statusIcon);
            ViewBindingAdapters.isVisible(secondIconView, guiding);
            ViewBindingAdapters.isVisible(firstLayout, guiding);
            TextViewBindingAdapter.setText(mboundView10, waitingDepartmentLocation);
            TextViewBindingAdapter.setText(mboundView13, waitingCountText);
            TextViewBindingAdapter.setText(mboundView16, estimatedWaitingTime);
            TextViewBindingAdapter.setText(mboundView9, waitingDepartmentRoomName);
            ViewBindingAdapters.isVisible(organizationView, instructionVisible);
            TextViewBindingAdapter.setText(organizationView, procedureItemInstruction);
            ViewBindingAdapters.isVisible(statusView, finished);
            TextViewBindingAdapter.setText(statusCommentView, guidanceDisplayStatusName);
            TextViewBindingAdapter.setText(daysView, titleText);
        }
        // View.setBackgroundTintList exists only from API 21, so devices below that skip the tint.
        // The same theme color tints all three containers.
        if ((dirtyFlags & 0x52L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            mboundView14.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            mboundView7.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        // The theme text color applies to three labels and to typeView, which also receives it as
        // a tint through ViewBindingAdapters.setTintColor as the possibly null Integer.
        if ((dirtyFlags & 0x62L) != 0L) {
            mboundView12.setTextColor(textColorValue);
            mboundView15.setTextColor(textColorValue);
            mboundView8.setTextColor(textColorValue);
            typeView.setTextColor(textColorValue);
            ViewBindingAdapters.setTintColor(typeView, textColor);
        }
        if (satisfactionFlags != 0L) {
            ViewBindingAdapters.isVisible(mboundView18, satisfactionVisible);
        }
    }
}
