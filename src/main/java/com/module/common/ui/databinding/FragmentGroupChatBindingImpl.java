/*
 * Binds a group video call layout to a GroupChatVM and several observable inputs using the
 * standard data binding cycle. Setters and the change callbacks only OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears both dirty words, recomputes only
 * the groups whose masks intersect the snapshot, and writes the views in one block at the end.
 * Eight observer slots, numbered 0 to 7 and dispatched by onFieldChange, are re-pointed during
 * each pass at the current video item, UI singleton, LiveData objects and their values.
 * Intermediate results set extra high bits in local copies so that later steps fetch only what the
 * chosen branch needs.
 */
package com.module.common.ui.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.module.agoralite.UserStatus;
import com.module.common.ui.R;
import com.module.common.ui.agora.GroupChatVM;
import com.module.common.ui.agora.ItemAgoraVideo;
import com.module.data.common.UI;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;
import com.module.entities.base.DateValue;
import com.otaliastudios.zoom.ZoomLayout;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

// Binding for the group video call screen. It combines the view model's visit, recent contact
// and connection state with the current video item and user status, and updates texts, icons,
// colors and visibilities of the controls. Dirty bits in mDirtyFlags / mDirtyFlags_1 decide
// which parts are recomputed on each pass.
public class FragmentGroupChatBindingImpl extends FragmentGroupChatBinding {
	/**
	 * No included layouts; sViewsWithIds lists views found by id rather than by binding tag, and
	 * mapBindings is told the layout has 34 bound views in total.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * Two words of dirty bits. Setters and change callbacks only ever set bits in the first word.
	 * Apart from its initial value, the second word gets bits only from the reset in
	 * invalidateAll.
	 */
	public long mDirtyFlags = -1L;
	public long mDirtyFlags_1 = -1L;
	public final ConstraintLayout mRootContainer;
	/**
	 * Waiting hint view from bindings[18]; executeBindings writes nothing to it but its
	 * visibility.
	 */
	public final AppCompatTextView mWaitingHint;

	static {
		// Indexes 24 to 33 follow the tagged views 0 to 23. The constructor casts each of these
		// slots to a fixed view type, so moving an id to another index means changing the matching
		// cast too.
		sViewsWithIds.put(R.id.video_pager, 24);
		sViewsWithIds.put(R.id.switch_camera, 25);
		sViewsWithIds.put(R.id.small, 26);
		sViewsWithIds.put(R.id.full_screen_layout, 27);
		sViewsWithIds.put(R.id.close_full_screen, 28);
		sViewsWithIds.put(R.id.bottom_container, 29);
		sViewsWithIds.put(R.id.im_message_icon, 30);
		sViewsWithIds.put(R.id.im_message_title, 31);
		sViewsWithIds.put(R.id.video_close, 32);
		sViewsWithIds.put(R.id.barrier, 33);
	}

	public FragmentGroupChatBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Delegates to the array constructor once mapBindings has filled a 34-slot array from
		// binding tags and the id table above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}

	/**
	 * Slot 1 callback for the UI singleton. A full change sets bit 2, which is in the tint mask
	 * 0x10020002 and in the tvAction1/tvAction2 color masks. textColor and tintColor each have
	 * their own bit, so one color change recomputes only its own users. Returning true makes the
	 * base class schedule a rebind; false means the field is not used here.
	 */
	private boolean onChangeUi(UI ui, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 2L;
				return true;
			}
		}
		if (fieldId == BR.textColor) {
			synchronized (this) {
				mDirtyFlags |= 0x10000L;
				return true;
			}
		}
		if (fieldId == BR.tintColor) {
			synchronized (this) {
				mDirtyFlags |= 0x20000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 4 callback for the user status. Bit 0x100000 feeds only the audio button group (mask
	 * 0x10110012) and 0x200000 only the video button group (0x10210012). A full change (0x10)
	 * refreshes both groups.
	 */
	private boolean onChangeUserStatus(UserStatus userStatus, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
				return true;
			}
		}
		if (fieldId == BR.audioMuted) {
			synchronized (this) {
				mDirtyFlags |= 0x100000L;
				return true;
			}
		}
		if (fieldId == BR.videoMuted) {
			synchronized (this) {
				mDirtyFlags |= 0x200000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 5 callback for the LiveData from getJoinLiveData. A new value sets 0x20, part of mask
	 * 0x10080128, so the next pass re-reads the contact, re-registers slot 3 and recomputes the
	 * unread state.
	 */
	private boolean onChangeContactLiveData(MutableLiveData contactLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 3 callback for the contact held by that LiveData. An unreadCount change sets 0x80000;
	 * of the view-writing masks, only the ivHangUp mask 0x10080128 contains it.
	 */
	private boolean onChangeContact(IMRecentContact contact, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 8L;
				return true;
			}
		}
		if (fieldId == BR.unreadCount) {
			synchronized (this) {
				mDirtyFlags |= 0x80000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 2 callback for the visit LiveData. A new value sets bit 4, which each mask that reads
	 * the Visit contains (for example 0x10800184 for tvCount), so all visit texts and flags are
	 * redone. countdownLevel shares bit 0x40000 with the Visit callback, so either source
	 * refreshes the unit labels.
	 */
	private boolean onChangeVisitLiveData(MutableLiveData visitLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 4L;
				return true;
			}
		}
		if (fieldId == BR.countdownLevel) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 7 callback for the Visit object itself. Each property has its own bit so that only its
	 * dependants refresh. A leftTimer change sets 0x800000, which only 0x10800184 contains among
	 * the view-writing masks, so just tvCount is rewritten. countingDown (0x4000000) drives
	 * groupVideo, and preVisited (0x8000000) drives the end button group.
	 */
	private boolean onChangeVisit(Visit visit, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
				return true;
			}
		}
		if (fieldId == BR.endVisitCountingDownTime) {
			synchronized (this) {
				mDirtyFlags |= 0x400000L;
				return true;
			}
		}
		if (fieldId == BR.leftTimer) {
			synchronized (this) {
				mDirtyFlags |= 0x800000L;
				return true;
			}
		}
		if (fieldId == BR.countdownLevel) {
			synchronized (this) {
				mDirtyFlags |= 0x40000L;
				return true;
			}
		}
		if (fieldId == BR.midTimer) {
			synchronized (this) {
				mDirtyFlags |= 0x1000000L;
				return true;
			}
		}
		if (fieldId == BR.rightTimer) {
			synchronized (this) {
				mDirtyFlags |= 0x2000000L;
				return true;
			}
		}
		if (fieldId == BR.countingDown) {
			synchronized (this) {
				mDirtyFlags |= 0x4000000L;
				return true;
			}
		}
		if (fieldId == BR.preVisited) {
			synchronized (this) {
				mDirtyFlags |= 0x8000000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Registers the new item in slot 0 before storing it, so its property callbacks reach
	 * onChangeVideoItem. Bit 1 is in each video item mask, such as 0x10002001 for ivMic and
	 * zoomLayout.
	 */
	@Override
	public void setVideoItem(ItemAgoraVideo videoItem) {
		updateRegistration(0, videoItem);
		mVideoItem = videoItem;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.videoItem);
		super.requestRebind();
	}

	/**
	 * Bit 0x800 feeds the tvRole visibility (mask 0x10000800) and the end button mask 0x18000f84,
	 * where a muted consultation blocks the button.
	 */
	@Override
	public void setMuted(boolean muted) {
		mMuted = muted;
		synchronized (this) {
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(BR.muted);
		super.requestRebind();
	}

	/**
	 * Stores the value in mVideoEnabled; bit 0x1000 selects the mirror label written to tvRole.
	 */
	@Override
	public void setSpeaking(boolean videoEnabled) {
		mVideoEnabled = videoEnabled;
		synchronized (this) {
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(BR.videoEnabled);
		super.requestRebind();
	}

	/**
	 * Runs one binding pass in three stages: compute values for each dirty group, derive the
	 * combined visibility flags, then write only the views whose masks are dirty. Every
	 * view-writing mask includes 0x10000000, the bit invalidateAll sets, so a full invalidation
	 * rewrites every view.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags_1;
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock. Bits set by a callback during the pass land in
			// the cleared fields and cause another rebind instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
			dirtyFlags_1 = mDirtyFlags_1;
			mDirtyFlags_1 = 0L;
		}
		// Each field is read once, so one pass works on a single set of values even if a setter
		// runs meanwhile.
		GroupChatVM viewModel = mViewModel;
		ItemAgoraVideo videoItem = mVideoItem;
		boolean canEndVisit = mCanEndVisit;
		int visitType = mVisitType;
		UserStatus userStatus = mUserStatus;
		boolean muted = mMuted;
		boolean videoEnabled = mVideoEnabled;
		String noText = null;
		boolean hidden = false;
		String endVisitCountingDownTime;
		String rightUnit;
		int leftUnitMissing;
		int rightUnitMissing;
		int midUnitMissing;
		String appointmentTimestamp;
		boolean connected;
		boolean hasChat;
		boolean notFastVisit;
		String midTimerText;
		String rightTimerText;
		int endTimeMissing;
		String leftUnit;
		int appointmentMissing;
		boolean fastVisit;
		String midUnit;
		boolean hasUnread;
		String leftTimerText;
		boolean countingDown;
		LiveData visitLiveData;
		Visit visit;
		// The outer mask is the union of the visit, contact and connection groups below. If none
		// of their inputs changed, every derived value falls back to null, false or 0.
		if ((0x17cc01ecL & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0x17c40184L) != 0L) {
				if (viewModel != null) {
					visitLiveData = viewModel.getVisitLiveData();
				} else {
					visitLiveData = null;
				}
				// Re-points slot 2 at the current view model's visit LiveData and slot 7 at its
				// value, so a replaced view model or a new Visit is observed from now on. With no
				// view model, both slots are given null.
				updateLiveDataRegistration(2, visitLiveData);
				if (visitLiveData != null) {
					visit = (Visit) visitLiveData.getValue();
				} else {
					visit = null;
				}
				updateRegistration(7, visit);
				if ((0x10800184L & dirtyFlags) != 0L) {
					// A missing Visit is formatted as 0 rather than leaving the timer text blank;
					// the mid and right timers below follow the same rule.
					int leftTimer = visit != null ? visit.getLeftTimer() : 0;
					leftTimerText = String.format(tvCount.getResources().getString(R.string.countdown_timer_format),
							Integer.valueOf(leftTimer));
				} else {
					leftTimerText = null;
				}
				if ((dirtyFlags & 0x10000184L) != 0L) {
					String chatId;
					if (visit != null) {
						appointmentTimestamp = visit.getAppointmentTimestamp();
						fastVisit = visit.isFastVisit();
						chatId = visit.getChatId();
					} else {
						appointmentTimestamp = null;
						chatId = null;
						fastVisit = false;
					}
					if ((dirtyFlags & 0x4000000000L) != 0L) {
						if (fastVisit) {
							dirtyFlags |= 0x100000000000000L;
						} else {
							dirtyFlags |= 0x80000000000000L;
						}
					}
					// A null timestamp is written as an empty subtitle further down; the bit set
					// afterwards records which case was taken.
					if (appointmentTimestamp == null) {
						appointmentMissing = 1;
					} else {
						appointmentMissing = 0;
					}
					// notFastVisit later drives layoutFooter, and a non-null chat id makes hasChat
					// show layoutContent.
					notFastVisit = !fastVisit;
					if (chatId != null) {
						hasChat = true;
					} else {
						hasChat = false;
					}
					if ((dirtyFlags & 0x10000184L) != 0L) {
						dirtyFlags |= appointmentMissing != 0 ? 4294967296L : 2147483648L;
					}
				} else {
					appointmentTimestamp = null;
					fastVisit = false;
					hasChat = false;
					appointmentMissing = 0;
					notFastVisit = false;
				}
				if ((dirtyFlags & 0x12000184L) != 0L) {
					int rightTimer;
					if (visit != null) {
						rightTimer = visit.getRightTimer();
					} else {
						rightTimer = 0;
					}
					rightTimerText = String.format(tvNetwork.getResources().getString(R.string.countdown_timer_format),
							Integer.valueOf(rightTimer));
				} else {
					rightTimerText = null;
				}
				if ((dirtyFlags & 0x11000184L) != 0L) {
					int midTimer;
					if (visit != null) {
						midTimer = visit.getMidTimer();
					} else {
						midTimer = 0;
					}
					midTimerText = String.format(tvHint.getResources().getString(R.string.countdown_timer_format),
							Integer.valueOf(midTimer));
				} else {
					midTimerText = null;
				}
				// Recomputed when the end time, the Visit or the view model changes; a null end
				// time is later shown as 00:00.
				long endTimeFlags = dirtyFlags & 0x10400184L;
				if (endTimeFlags != 0L) {
					if (visit != null) {
						endVisitCountingDownTime = visit.getEndVisitCountingDownTime();
					} else {
						endVisitCountingDownTime = null;
					}
					if (endVisitCountingDownTime == null) {
						endTimeMissing = 1;
					} else {
						endTimeMissing = 0;
					}
					if (endTimeFlags != 0L) {
						dirtyFlags |= endTimeMissing != 0 ? 70368744177664L : 35184372088832L;
					}
				} else {
					endVisitCountingDownTime = null;
					endTimeMissing = 0;
				}
				long unitFlags = dirtyFlags & 0x10040184L;
				if (unitFlags != 0L) {
					int countdownLevel;
					if (visit != null) {
						countdownLevel = visit.getCountdownLevel();
					} else {
						countdownLevel = 0;
					}
					if (visit != null) {
						// The Visit resolves each unit label from the root view's context and the
						// current countdown level; with no Visit, all three units are null.
						leftUnit = visit.getLeftUnit(getRoot().getContext(), countdownLevel);
						rightUnit = visit.getRightUnit(getRoot().getContext(), countdownLevel);
						midUnit = visit.getMidUnit(getRoot().getContext(), countdownLevel);
					} else {
						midUnit = null;
						leftUnit = null;
						rightUnit = null;
					}
					if (leftUnit == null) {
						leftUnitMissing = 1;
					} else {
						leftUnitMissing = 0;
					}
					if (rightUnit == null) {
						rightUnitMissing = 1;
					} else {
						rightUnitMissing = 0;
					}
					if (midUnit == null) {
						midUnitMissing = 1;
					} else {
						midUnitMissing = 0;
					}
					if (unitFlags != 0L) {
						// Branch bits for the three null checks. The right unit's bits go into the
						// second word, so the two words together act as one wider bit set.
						dirtyFlags |= leftUnitMissing != 0 ? 288230376151711744L : 144115188075855872L;
					}
					long unitFlagsAfter = dirtyFlags & 0x10040184L;
					if (unitFlagsAfter != 0L) {
						dirtyFlags_1 |= rightUnitMissing != 0 ? 16384L : 8192L;
					}
					if (unitFlagsAfter != 0L) {
						dirtyFlags |= midUnitMissing != 0 ? 1073741824L : 536870912L;
					}
				} else {
					midUnit = null;
					leftUnit = null;
					rightUnit = null;
					leftUnitMissing = 0;
					rightUnitMissing = 0;
					midUnitMissing = 0;
				}
				// countingDown is read only when its own bit or a visit or view model bit is
				// dirty; it toggles groupVideo between visible and invisible.
				if ((dirtyFlags & 0x14000184L) != 0L && visit != null) {
					countingDown = visit.isCountingDown();
				} else {
					countingDown = false;
				}
			} else {
				midUnit = null;
				appointmentTimestamp = null;
				visitLiveData = null;
				leftUnit = null;
				visit = null;
				rightTimerText = null;
				leftTimerText = null;
				midTimerText = null;
				endVisitCountingDownTime = null;
				rightUnit = null;
				countingDown = false;
				hasChat = false;
				appointmentMissing = 0;
				notFastVisit = false;
				fastVisit = false;
				endTimeMissing = 0;
				leftUnitMissing = 0;
				rightUnitMissing = 0;
				midUnitMissing = 0;
			}
			// Contact group: re-registers slot 5 at the join LiveData and slot 3 at its contact.
			if ((dirtyFlags & 0x10080128L) != 0L) {
				LiveData contactLiveData;
				if (viewModel != null) {
					contactLiveData = viewModel.getJoinLiveData();
				} else {
					contactLiveData = null;
				}
				updateLiveDataRegistration(5, contactLiveData);
				IMRecentContact contact;
				if (contactLiveData != null) {
					contact = (IMRecentContact) contactLiveData.getValue();
				} else {
					contact = null;
				}
				updateRegistration(3, contact);
				// Any non-zero unread count, negative included, counts as unread; a missing
				// contact counts as none.
				if (contact != null && contact.getUnreadCount() != 0) {
					hasUnread = true;
				} else {
					hasUnread = false;
				}
			} else {
				hasUnread = false;
			}
			long connectedFlags = dirtyFlags & 0x100001c4L;
			if (connectedFlags != 0L) {
				LiveData connectedLiveData;
				if (viewModel != null) {
					connectedLiveData = viewModel.getConnectedLiveData();
				} else {
					connectedLiveData = null;
				}
				updateLiveDataRegistration(6, connectedLiveData);
				// safeUnbox turns a null LiveData value into false, so an unset connection state
				// reads as not connected.
				connected = ViewDataBinding.safeUnbox(connectedLiveData != null ? (Boolean) connectedLiveData.getValue() : null);
				if (connectedFlags != 0L) {
					// Connected sets 2^50 and 2^34, while disconnected sets 2^49 and 2^33. The
					// second pair is exactly the mask tested further down, so hasConnected and the
					// null Visit check are computed only while disconnected.
					dirtyFlags |= connected ? 1125917086711808L : 562958543355904L;
				}
			} else {
				connected = false;
			}
		} else {
			leftTimerText = null;
			leftUnit = null;
			visit = null;
			midUnit = null;
			visitLiveData = null;
			rightTimerText = null;
			endVisitCountingDownTime = null;
			rightUnit = null;
			appointmentTimestamp = null;
			midTimerText = null;
			hasChat = false;
			connected = false;
			notFastVisit = false;
			countingDown = false;
			appointmentMissing = 0;
			hasUnread = false;
			fastVisit = false;
			endTimeMissing = 0;
			leftUnitMissing = 0;
			rightUnitMissing = 0;
			midUnitMissing = 0;
		}
		boolean micMuted;
		Drawable speakerIcon;
		boolean videoShown;
		boolean videoMuted;
		// Video item group: mask 0x1000e001 covers the item itself plus its videoMuted, audioMuted
		// and volume bits.
		if ((dirtyFlags & 0x1000e001L) != 0L) {
			if ((dirtyFlags & 0x10002001L) != 0L) {
				if (videoItem != null) {
					videoMuted = videoItem.isVideoMuted();
				} else {
					videoMuted = false;
				}
				// Muted video shows ivMic and makes zoomLayout invisible. With no item, video
				// counts as unmuted, so zoomLayout is shown.
				videoShown = !videoMuted;
			} else {
				videoMuted = false;
				videoShown = false;
			}
			long micFlags = dirtyFlags & 0x1000c001L;
			if (micFlags != 0L) {
				if (videoItem != null) {
					micMuted = videoItem.isMicMuted();
				} else {
					micMuted = false;
				}
				if (micFlags != 0L) {
					// micMuted sets 2^54 or 2^53. Only the unmuted bit 2^53 (0x20000000000000)
					// lets the volume be read below, because a muted mic shows the speaker
					// whatever the volume.
					dirtyFlags |= micMuted ? 18014398509481984L : 9007199254740992L;
				}
				long iconFlags = dirtyFlags & 0x10004001L;
				if (iconFlags != 0L) {
					dirtyFlags_1 |= micMuted ? 256L : 128L;
				}
				if (iconFlags != 0L) {
					speakerIcon = AppCompatResources.getDrawable(ivSpeaker.getContext(),
							micMuted ? R.drawable.icon_muted : R.drawable.icon_speaker);
				} else {
					speakerIcon = null;
				}
			} else {
				micMuted = false;
				speakerIcon = null;
			}
		} else {
			speakerIcon = null;
			videoShown = false;
			videoMuted = false;
			micMuted = false;
		}
		Integer tintColor;
		// The UI singleton is re-registered in slot 1 whenever its color is needed, so later tint
		// or text color changes come back through onChangeUi.
		if ((dirtyFlags & 0x10020002L) != 0L) {
			UI ui = UI.getInstance();
			updateRegistration(1, ui);
			if (ui != null) {
				tintColor = ui.getTintColor();
			} else {
				tintColor = null;
			}
		} else {
			tintColor = null;
		}
		long patientFlags = dirtyFlags & 0x10000584L;
		boolean isPatient;
		if (patientFlags != 0L) {
			// The patient role sets bit 4 of the second word, which forces the Visit to be re-read
			// below even if the visit block above was skipped; other roles set bit 2.
			isPatient = RoleUtils.isPatient();
			if (patientFlags != 0L) {
				if (isPatient) {
					dirtyFlags_1 |= 4L;
				} else {
					dirtyFlags_1 |= 2L;
				}
			}
		} else {
			isPatient = false;
		}
		int notConsultation;
		String timePrefix;
		String endVisitText;
		String countdownDescription;
		if ((dirtyFlags & 0x18000f84L) != 0L) {
			long typeFlags = dirtyFlags & 0x10000400L;
			if (typeFlags != 0L) {
				int consultation;
				// Visit type 3 selects the consultation wording for the title prefix, countdown
				// description and end text; any other value uses the appointment wording.
				if (visitType == 3) {
					consultation = 1;
				} else {
					consultation = 0;
				}
				if (typeFlags != 0L) {
					long typeFlags_1;
					if (consultation != 0) {
						dirtyFlags |= 0x1001000000000000L;
						typeFlags_1 = 64L;
					} else {
						dirtyFlags |= 0x800800000000000L;
						typeFlags_1 = 32L;
					}
					dirtyFlags_1 |= typeFlags_1;
				}
				if (consultation != 0) {
					endVisitText = tvStatus.getResources().getString(R.string.end_consultation_visit);
				} else {
					endVisitText = tvStatus.getResources().getString(R.string.end_visit);
				}
				timePrefix = tvTitleLeft.getResources()
						.getString(consultation != 0 ? R.string.visit_consultation_time_prefix
						: R.string.visit_appointment_time_prefix);
				Resources resources;
				int descriptionId;
				if (consultation != 0) {
					resources = tvName.getResources();
					descriptionId = R.string.consultation_visit_countdown_des;
				} else {
					resources = tvName.getResources();
					descriptionId = R.string.countdown_des;
				}
				countdownDescription = resources.getString(descriptionId);
			} else {
				timePrefix = null;
				countdownDescription = null;
				endVisitText = null;
			}
			if (visitType != 3) {
				notConsultation = 1;
			} else {
				notConsultation = 0;
			}
			// A non-consultation sets 2^16 in the second word and a consultation sets 2^15; the
			// showMirror step reads 2^15.
			dirtyFlags_1 = (dirtyFlags & 0x18000f84L) != 0L ? dirtyFlags_1 | (notConsultation != 0 ? 65536L : 32768L) : dirtyFlags_1;
		} else {
			timePrefix = null;
			endVisitText = null;
			notConsultation = 0;
			countdownDescription = null;
		}
		Drawable videoIcon;
		boolean audioMuted;
		boolean userVideoMuted;
		Drawable audioIcon;
		if ((dirtyFlags & 0x10310012L) != 0L) {
			long audioFlags = dirtyFlags & 0x10110012L;
			if (audioFlags != 0L) {
				if (userStatus != null) {
					audioMuted = userStatus.isAudioMuted();
				} else {
					audioMuted = false;
				}
				if (audioFlags != 0L) {
					dirtyFlags |= audioMuted ? 1099511627776L : 549755813888L;
				}
				long audioIconFlags = dirtyFlags & 0x10100010L;
				if (audioIconFlags != 0L) {
					dirtyFlags_1 |= audioMuted ? 262144L : 131072L;
				}
				if (audioIconFlags != 0L) {
					audioIcon = AppCompatResources.getDrawable(tvAction1.getContext(),
							audioMuted ? R.drawable.btn_audio_muted : R.drawable.btn_audio_normal);
				} else {
					audioIcon = null;
				}
			} else {
				audioIcon = null;
				audioMuted = false;
			}
			if ((dirtyFlags & 0x10210012L) != 0L) {
				if (userStatus != null) {
					userVideoMuted = userStatus.isVideoMuted();
				} else {
					userVideoMuted = false;
				}
				if ((dirtyFlags & 0x10200010L) != 0L) {
					dirtyFlags |= userVideoMuted ? 4398046511104L : 2199023255552L;
				}
				if ((dirtyFlags & 0x10210012L) != 0L) {
					dirtyFlags |= userVideoMuted ? 4503599627370496L : 2251799813685248L;
				}
				if ((dirtyFlags & 0x10200010L) != 0L) {
					videoIcon = AppCompatResources.getDrawable(tvAction2.getContext(),
							userVideoMuted ? R.drawable.btn_video_muted : R.drawable.btn_video_normal);
				} else {
					videoIcon = null;
				}
			} else {
				userVideoMuted = false;
				videoIcon = null;
			}
		} else {
			audioIcon = null;
			userVideoMuted = false;
			videoIcon = null;
			audioMuted = false;
		}
		boolean notMuted = (dirtyFlags & 0x10000800L) != 0L ? !muted : false;
		long mirrorFlags = dirtyFlags & 0x10001000L;
		String mirrorText;
		if (mirrorFlags != 0L) {
			if (mirrorFlags != 0L) {
				// When videoEnabled is true, tvRole gets the stop mirror string; when false, it
				// gets the mirror string.
				dirtyFlags |= videoEnabled ? 17592186044416L : 8796093022208L;
			}
			if (videoEnabled) {
				mirrorText = tvRole.getResources().getString(R.string.agora_stop_mirror);
			} else {
				mirrorText = tvRole.getResources().getString(R.string.agora_mirror);
			}
		} else {
			mirrorText = null;
		}
		String rightUnitText;
		String midUnitText;
		String leftUnitText;
		if ((dirtyFlags & 0x10040184L) != 0L) {
			// Null units are written as empty text.
			rightUnitText = rightUnitMissing != 0 ? "" : rightUnit;
			midUnitText = midUnitMissing != 0 ? "" : midUnit;
			leftUnitText = leftUnitMissing != 0 ? "" : leftUnit;
		} else {
			midUnitText = null;
			leftUnitText = null;
			rightUnitText = null;
		}
		int noVisit;
		boolean hasConnected;
		// Runs when disconnected (2^49 or 2^33) or for a patient (second word bit 4). The Visit is
		// fetched again here because the earlier load happened only under other masks. Example: a
		// pass caused only by setVisitType has dirty bits 0x400, which the visit block skips; for
		// a patient, this block still runs and reads isFastVisit.
		if ((dirtyFlags & 0x2000200000000L) == 0L && (dirtyFlags_1 & 4L) == 0L) {
			hasConnected = false;
			noVisit = 0;
		} else {
			visitLiveData = viewModel != null ? viewModel.getVisitLiveData() : visitLiveData;
			updateLiveDataRegistration(2, visitLiveData);
			visit = visitLiveData != null ? (Visit) visitLiveData.getValue() : visit;
			updateRegistration(7, visit);
			if ((dirtyFlags & 0x2000000000000L) != 0L && visit != null) {
				hasConnected = visit.hasConnected();
			} else {
				hasConnected = false;
			}
			// noVisit is first set only for a missing Visit; the connected case is folded in
			// further down.
			if ((dirtyFlags & 0x200000000L) != 0L && visit == null) {
				noVisit = 1;
			} else {
				noVisit = 0;
			}
			if ((dirtyFlags_1 & 4L) != 0L) {
				if (visit != null) {
					fastVisit = visit.isFastVisit();
				}
				if ((dirtyFlags & 0x4000000000L) != 0L) {
					if (fastVisit) {
						dirtyFlags |= 0x100000000000000L;
					} else {
						dirtyFlags |= 0x80000000000000L;
					}
				}
			}
		}
		String appointmentText;
		if ((dirtyFlags & 0x10000184L) != 0L) {
			appointmentText = appointmentMissing != 0 ? "" : appointmentTimestamp;
		} else {
			appointmentText = null;
		}
		boolean hasVolume;
		// Reached only with the mic-not-muted branch bit; any volume above 0 counts.
		if ((dirtyFlags & 0x20000000000000L) != 0L && videoItem != null && videoItem.getVolume() > 0) {
			hasVolume = true;
		} else {
			hasVolume = false;
		}
		Integer textColor;
		// Text color is fetched only under 2^40 (audio muted) or 2^52 (own video muted), the
		// branches that use it; otherwise it stays null.
		if ((dirtyFlags & 0x10010000000000L) != 0L) {
			UI ui = UI.getInstance();
			updateRegistration(1, ui);
			if (ui != null) {
				textColor = ui.getTextColor();
			} else {
				textColor = null;
			}
		} else {
			textColor = null;
		}
		String endCountdownText;
		if ((dirtyFlags & 0x10400184L) != 0L) {
			// A null end time is shown as 00:00.
			endCountdownText = endTimeMissing != 0 ? "00:00" : endVisitCountingDownTime;
		} else {
			endCountdownText = null;
		}
		// showMirror is !muted whenever it is written. The consultation branch bit 2^15 reads
		// muted directly; otherwise the value from the muted mask above is used.
		boolean showMirror = (dirtyFlags_1 & 0x8000L) != 0L ? !muted : notMuted;
		long connectionStateFlags = dirtyFlags & 0x100001c4L;
		boolean connectedOrHasConnected;
		if (connectionStateFlags != 0L) {
			// Connection is folded into noVisit so that one flag means connected or no Visit.
			// connectedOrHasConnected likewise merges the live state with the Visit's own
			// hasConnected.
			if (connected) {
				noVisit = 1;
			}
			if (connected) {
				connectedOrHasConnected = true;
			} else {
				connectedOrHasConnected = hasConnected;
			}
			if (connectionStateFlags != 0L) {
				// 2^62 marks connected or no Visit, and 2^61 marks the opposite. 2^38 marks
				// connected or has connected, which enables the fast and remote visit checks for
				// the end countdown.
				dirtyFlags |= noVisit != 0 ? 4611686018427387904L : 2305843009213693952L;
			}
			if ((dirtyFlags & 0x100001c4L) != 0L) {
				if (connectedOrHasConnected) {
					dirtyFlags |= 0x4000000000L;
				} else {
					dirtyFlags |= 0x2000000000L;
				}
			}
		} else {
			connectedOrHasConnected = false;
			noVisit = 0;
		}
		int audioTextColor;
		// While muted, the audio button text takes the UI text color, otherwise white. The video
		// button below follows the same rule using the user's video mute.
		if ((dirtyFlags & 0x10110012L) != 0L) {
			int colorValue;
			if (audioMuted) {
				colorValue = textColor;
			} else {
				colorValue = ViewDataBinding.getColorFromResource(tvAction1, R.color.white);
			}
			audioTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(colorValue));
		} else {
			audioTextColor = 0;
		}
		int videoTextColor;
		if ((dirtyFlags & 0x10210012L) != 0L) {
			videoTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(userVideoMuted ? textColor.intValue()
					: ViewDataBinding.getColorFromResource(tvAction2, R.color.white)));
		} else {
			videoTextColor = 0;
		}
		// The speaker icon shows when the mic is muted or the volume is positive. Example: mic
		// unmuted at volume 0 hides it; mic unmuted at volume 5 shows it; a muted mic shows it at
		// any volume.
		boolean showSpeaker = (dirtyFlags & 0x1000c001L) != 0L ? micMuted ? true : hasVolume : false;
		long patientFastFlags = dirtyFlags & 0x10000584L;
		boolean patientFastVisit;
		// A patient on a fast visit sets bit 1 of the second word, which enables the visit type 2
		// check below; otherwise 2^63 is set.
		if (patientFastFlags != 0L) {
			if (isPatient) {
				patientFastVisit = fastVisit;
			} else {
				patientFastVisit = false;
			}
			if (patientFastFlags != 0L) {
				if (patientFastVisit) {
					dirtyFlags_1 |= 1L;
				} else {
					dirtyFlags |= 0x8000000000000000L;
				}
			}
		} else {
			patientFastVisit = false;
		}
		long endAllowedFlags = dirtyFlags & 0x18000f84L;
		boolean endButtonAllowed;
		// Non-consultation visits always allow the end button; a consultation allows it only while
		// not muted.
		if (endAllowedFlags != 0L) {
			if (notConsultation != 0) {
				endButtonAllowed = true;
			} else {
				endButtonAllowed = showMirror;
			}
			if (endAllowedFlags != 0L) {
				dirtyFlags_1 |= endButtonAllowed ? 4096L : 2048L;
			}
		} else {
			endButtonAllowed = false;
		}
		int secondTypeFastVisit;
		// Only a patient fast visit with visit type 2 can lead to the waiting hint.
		if ((dirtyFlags_1 & 1L) != 0L && visitType == 2) {
			secondTypeFastVisit = 1;
		} else {
			secondTypeFastVisit = 0;
		}
		// Re-reads the Visit under 2^61 or 2^38. The first may refresh hasConnected. The second
		// reloads fastVisit and sets 2^56 for a fast visit, which enables the remote video check.
		if ((dirtyFlags & 0x2000004000000000L) != 0L) {
			if (viewModel != null) {
				visitLiveData = viewModel.getVisitLiveData();
			}
			updateLiveDataRegistration(2, visitLiveData);
			if (visitLiveData != null) {
				visit = (Visit) visitLiveData.getValue();
			}
			updateRegistration(7, visit);
			hasConnected = (dirtyFlags & 0x2000000000000000L) != 0L && visit != null ? visit.hasConnected() : hasConnected;
			long fastVisitFlags = dirtyFlags & 0x4000000000L;
			if (fastVisitFlags != 0L) {
				if (visit != null) {
					fastVisit = visit.isFastVisit();
				}
				if (fastVisitFlags != 0L) {
					if (fastVisit) {
						dirtyFlags |= 0x100000000000000L;
					} else {
						dirtyFlags |= 0x80000000000000L;
					}
				}
			}
		}
		// groupAudio is visible only when a Visit exists, the call is not connected and the Visit
		// has not connected before.
		boolean showWaiting = (dirtyFlags & 0x100001c4L) != 0L ? !(noVisit != 0 ? true : hasConnected) : false;
		long waitingHintFlags = dirtyFlags & 0x10000584L;
		if (waitingHintFlags != 0L) {
			// The type 2 flag survives only for a patient fast visit; its branch bit 2^36 then
			// enables the start date check.
			if (!patientFastVisit) {
				secondTypeFastVisit = 0;
			}
			if (waitingHintFlags != 0L) {
				dirtyFlags |= secondTypeFastVisit != 0 ? 68719476736L : 34359738368L;
			}
		} else {
			secondTypeFastVisit = 0;
		}
		// The caller's canEndVisit is kept only when the button is allowed. Second word bit 0x400
		// then lets the Visit be loaded for the null check and the preVisited check.
		long endButtonFlags = dirtyFlags & 0x18000f84L;
		if (endButtonFlags != 0L) {
			if (!endButtonAllowed) {
				canEndVisit = false;
			}
			if (endButtonFlags != 0L) {
				if (canEndVisit) {
					dirtyFlags_1 |= 0x400L;
				} else {
					dirtyFlags_1 |= 0x200L;
				}
			}
		} else {
			canEndVisit = false;
		}
		boolean noStartDate;
		int hasVisit;
		boolean remoteVideoVisit;
		// Runs for a fast visit (2^56) or an allowed end (second word 0x400), re-reading the Visit
		// for whichever checks those bits enable.
		if ((dirtyFlags & 0x100001000000000L) == 0L && (dirtyFlags_1 & 0x400L) == 0L) {
			remoteVideoVisit = false;
			noStartDate = false;
			hasVisit = 0;
		} else {
			if (viewModel != null) {
				visitLiveData = viewModel.getVisitLiveData();
			}
			updateLiveDataRegistration(2, visitLiveData);
			if (visitLiveData != null) {
				visit = (Visit) visitLiveData.getValue();
			}
			updateRegistration(7, visit);
			if ((dirtyFlags & 0x100000000000000L) != 0L && visit != null) {
				remoteVideoVisit = visit.isRemoteVideoVisit();
			} else {
				remoteVideoVisit = false;
			}
			if ((dirtyFlags & 0x1000000000L) != 0L) {
				DateValue startDate;
				if (visit != null) {
					startDate = visit.getStartDate();
				} else {
					startDate = null;
				}
				// A missing start date passes null to TextUtils.isEmpty, which counts as empty, so
				// the hint can show when there is no date at all.
				noStartDate = TextUtils.isEmpty(startDate != null ? startDate.getStringValue() : noText);
			} else {
				noStartDate = false;
			}
			if ((dirtyFlags_1 & 0x400L) != 0L) {
				if (visit != null) {
					hasVisit = 1;
				} else {
					hasVisit = 0;
				}
			} else {
				hasVisit = 0;
			}
		}
		long hintFlags = dirtyFlags & 0x10000584L;
		boolean showWaitingHint;
		if (hintFlags != 0L) {
			// Example: patient, fast visit, type 2 and an empty start date give true; if any one
			// of them fails, the result is false.
			showWaitingHint = secondTypeFastVisit == 0 ? false : noStartDate;
		} else {
			showWaitingHint = false;
		}
		// Only a fast visit that is also a remote video visit hides the end countdown.
		boolean notRemoteFastVisit = (dirtyFlags & 0x4000000000L) != 0L ? !(!fastVisit ? false : remoteVideoVisit) : false;
		if (endButtonFlags != 0L) {
			if (!canEndVisit) {
				// hasVisit keeps its value only with an allowed end; second word bit 16 then
				// enables the preVisited read.
				hasVisit = 0;
			}
			if (endButtonFlags != 0L) {
				dirtyFlags_1 |= hasVisit != 0 ? 16L : 8L;
			}
		} else {
			hasVisit = 0;
		}
		long countdownFlags = dirtyFlags & 0x100001c4L;
		// tvStatus shows the countdown only once a connection has existed and the visit is not a
		// remote fast visit.
		boolean showEndCountdown = countdownFlags != 0L ? !connectedOrHasConnected ? false : notRemoteFastVisit : false;
		boolean notPreVisited;
		if ((dirtyFlags_1 & 0x10L) != 0L) {
			LiveData preVisitLiveData = viewModel != null ? viewModel.getVisitLiveData() : visitLiveData;
			updateLiveDataRegistration(2, preVisitLiveData);
			if (preVisitLiveData != null) {
				visit = (Visit) preVisitLiveData.getValue();
			}
			updateRegistration(7, visit);
			notPreVisited = !(visit != null ? visit.isPreVisited() : false);
		} else {
			notPreVisited = false;
		}
		// The end button shows only when ending is allowed, a Visit exists and it is not
		// pre-visited; in every other case it is hidden.
		boolean showEndButton = endButtonFlags != 0L && hasVisit != 0 ? notPreVisited : hidden;
		// View writes start here. Each block runs only when its mask meets the pass's dirty bits,
		// and a view written twice in one pass keeps the later value.
		if ((dirtyFlags & 0x10000400L) != 0L) {
			TextViewBindingAdapter.setText(tvTitleLeft, timePrefix);
			TextViewBindingAdapter.setText(tvName, countdownDescription);
			TextViewBindingAdapter.setText(tvStatus, endVisitText);
		}
		if ((dirtyFlags & 0x10000184L) != 0L) {
			TextViewBindingAdapter.setText(tvSubtitle, appointmentText);
			ViewBindingAdapters.setVisible(layoutContent, hasChat);
			ViewBindingAdapters.setVisible(layoutFooter, notFastVisit);
		}
		if (countdownFlags != 0L) {
			ViewBindingAdapters.setVisible(tvStatus, showEndCountdown);
			ViewBindingAdapters.setVisibleOrInvisible(groupAudio, showWaiting);
		}
		if ((dirtyFlags & 0x10400184L) != 0L) {
			// tvStatus also gets the end text above; when both masks are dirty, the countdown text
			// written here is what stays.
			TextViewBindingAdapter.setText(tvStatus, endCountdownText);
		}
		if ((0x10002001L & dirtyFlags) != 0L) {
			ViewBindingAdapters.setVisible(ivMic, videoMuted);
			ViewBindingAdapters.setVisibleOrInvisible(zoomLayout, videoShown);
		}
		if ((0x14000184L & dirtyFlags) != 0L) {
			ViewBindingAdapters.setVisibleOrInvisible(groupVideo, countingDown);
		}
		if (endButtonFlags != 0L) {
			// The countdown block above also sets this visibility; when both run, the end button
			// result is kept.
			ViewBindingAdapters.setVisible(tvStatus, showEndButton);
		}
		// View.setBackgroundTintList exists only from API 21, hence the SDK check.
		if ((0x10020002L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
			tvStatus.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
		}
		if ((dirtyFlags & 0x1000c001L) != 0L) {
			ViewBindingAdapters.setVisible(ivSpeaker, showSpeaker);
		}
		if ((0x10004001L & dirtyFlags) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(ivSpeaker, speakerIcon);
		}
		if ((0x10800184L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvCount, leftTimerText);
		}
		if ((dirtyFlags & 0x10040184L) != 0L) {
			TextViewBindingAdapter.setText(tvLabel, leftUnitText);
			TextViewBindingAdapter.setText(tvDesc, midUnitText);
			TextViewBindingAdapter.setText(tvQuality, rightUnitText);
		}
		if (hintFlags != 0L) {
			ViewBindingAdapters.setVisible(mWaitingHint, showWaitingHint);
		}
		if ((0x11000184L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvHint, midTimerText);
		}
		if ((0x10100010L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setDrawableTop(tvAction1, audioIcon);
		}
		if ((dirtyFlags & 0x10110012L) != 0L) {
			tvAction1.setTextColor(audioTextColor);
		}
		if ((dirtyFlags & 0x10200010L) != 0L) {
			TextViewBindingAdapter.setDrawableTop(tvAction2, videoIcon);
		}
		if ((dirtyFlags & 0x10210012L) != 0L) {
			tvAction2.setTextColor(videoTextColor);
		}
		if ((0x10080128L & dirtyFlags) != 0L) {
			// ivHangUp switches between visible and invisible with the joined contact's unread
			// state.
			ViewBindingAdapters.setVisibleOrInvisible(ivHangUp, hasUnread);
		}
		if ((0x12000184L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvNetwork, rightTimerText);
		}
		if ((0x10000800L & dirtyFlags) != 0L) {
			ViewBindingAdapters.setVisible(tvRole, showMirror);
		}
		if ((dirtyFlags & 0x10001000L) != 0L) {
			TextViewBindingAdapter.setText(tvRole, mirrorText);
		}
	}

	@Override
	public void setCanEndVisit(boolean canEndVisit) {
		// Takes effect only if the visit type and mute state allow the end button and a Visit
		// exists.
		mCanEndVisit = canEndVisit;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(BR.canEndVisit);
		super.requestRebind();
	}

	@Override
	public void setUserStatus(UserStatus userStatus) {
		// Slot 4 is re-pointed before the field is stored, so the new status's mute changes reach
		// onChangeUserStatus.
		updateRegistration(4, userStatus);
		mUserStatus = userStatus;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.userStatus);
		super.requestRebind();
	}

	@Override
	public void setVisitType(int visitType) {
		// Bit 0x400 is in the wording mask 0x10000400, the role mask 0x10000584 and the end button
		// mask 0x18000f84.
		mVisitType = visitType;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(BR.visitType);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Either word counts, though after a pass both stay zero until a setter or callback
			// sets first-word bits.
			if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets only 0x10000000, which every view-writing mask contains. It clears the second
			// word, whose bits are rebuilt during each pass.
			mDirtyFlags = 268435456L;
			mDirtyFlags_1 = 0L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(GroupChatVM viewModel) {
		// Bit 0x100 is in each LiveData-reading mask, so the next pass re-registers slots 2, 5 and
		// 6 at the new model's LiveData objects.
		mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * Slot 0 callback. videoMuted (0x2000) drives ivMic and zoomLayout; audioMuted (0x4000) drives
	 * the speaker icon and its visibility; volume (0x8000) drives only the speaker visibility.
	 */
	public final boolean onChangeVideoItem(ItemAgoraVideo videoItem, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				return true;
			}
		}
		if (fieldId == BR.videoMuted) {
			synchronized (this) {
				mDirtyFlags |= 0x2000L;
				return true;
			}
		}
		if (fieldId == BR.audioMuted) {
			synchronized (this) {
				mDirtyFlags |= 0x4000L;
				return true;
			}
		}
		if (fieldId == BR.volume) {
			synchronized (this) {
				mDirtyFlags |= 0x8000L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 6 callback; a new connection value sets 0x40, part of the connection mask 0x100001c4.
	 */
	public final boolean onChangeConnectedLiveData(MutableLiveData connectedLiveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the registration calls: 0 video item, 1 UI, 2 visit LiveData, 3
		// contact, 4 user status, 5 join LiveData, 6 connection LiveData, 7 Visit.
		switch (localFieldId) {
			case 0:
				return onChangeVideoItem((ItemAgoraVideo) object, fieldId);
			case 1:
				return onChangeUi((UI) object, fieldId);
			case 2:
				return onChangeVisitLiveData((MutableLiveData) object, fieldId);
			case 3:
				return onChangeContact((IMRecentContact) object, fieldId);
			case 4:
				return onChangeUserStatus((UserStatus) object, fieldId);
			case 5:
				return onChangeContactLiveData((MutableLiveData) object, fieldId);
			case 6:
				return onChangeConnectedLiveData((MutableLiveData) object, fieldId);
			case 7:
				return onChangeVisit((Visit) object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Routes each variable id to its setter. An id with no setter here returns false, telling
		// the caller this layout does not use it.
		if (BR.viewModel == variableId) {
			setViewModel((GroupChatVM) variable);
		} else if (BR.videoItem == variableId) {
			setVideoItem((ItemAgoraVideo) variable);
		} else if (BR.canEndVisit == variableId) {
			setCanEndVisit((Boolean) variable);
		} else if (BR.visitType == variableId) {
			setVisitType((Integer) variable);
		} else if (BR.userStatus == variableId) {
			setUserStatus((UserStatus) variable);
		} else if (BR.muted == variableId) {
			setMuted((Boolean) variable);
		} else {
			if (BR.videoEnabled != variableId) {
				return false;
			}
			setSpeaking((Boolean) variable);
		}
		return true;
	}

	public FragmentGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 8 given to the base class is the number of observer slots used above; each bindings
		// index is cast to the view type at that position.
		super(bindingComponent, root, 8, (TextView) bindings[14], (TextView) bindings[15], (Barrier) bindings[33],
				(ConstraintLayout) bindings[29], (ImageView) bindings[28], (TextView) bindings[7], (TextView) bindings[2],
				(ImageView) bindings[4], (ConstraintLayout) bindings[27], (Group) bindings[17], (Group) bindings[16],
				(TextView) bindings[23], (ConstraintLayout) bindings[21], (ImageView) bindings[30],
				(TextView) bindings[31], (ImageView) bindings[5], (TextView) bindings[8], (TextView) bindings[9],
				(TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[19], (TextView) bindings[20],
				(ImageView) bindings[22], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[1],
				(ImageView) bindings[26], (ImageView) bindings[25], (TextView) bindings[32],
				(ZoomLayout) bindings[3], (ViewPager2) bindings[24], (ConstraintLayout) bindings[6]);
		// Clearing the tags removes the binding markers that mapBindings used to find these views.
		tvTitleLeft.setTag(null);
		tvSubtitle.setTag(null);
		tvName.setTag(null);
		tvStatus.setTag(null);
		ivMic.setTag(null);
		groupAudio.setTag(null);
		groupVideo.setTag(null);
		tvStatus.setTag(null);
		layoutContent.setTag(null);
		ivSpeaker.setTag(null);
		tvCount.setTag(null);
		tvLabel.setTag(null);
		mRootContainer = (ConstraintLayout) bindings[0];
		mRootContainer.setTag(null);
		mWaitingHint = (AppCompatTextView) bindings[18];
		mWaitingHint.setTag(null);
		tvHint.setTag(null);
		tvDesc.setTag(null);
		tvAction1.setTag(null);
		tvAction2.setTag(null);
		ivHangUp.setTag(null);
		tvNetwork.setTag(null);
		tvQuality.setTag(null);
		tvRole.setTag(null);
		zoomLayout.setTag(null);
		layoutFooter.setTag(null);
		// setRootTag links the root view to this binding; invalidateAll then schedules the first
		// full pass.
		setRootTag(root);
		invalidateAll();
	}

  @Override
  public void setIsSelf(boolean isSelf) {
    // Stores the flag and requests a rebind without setting a dirty bit, so this change alone
    // selects no block in executeBindings.
    this.mIsSelf = isSelf;
    super.requestRebind();
  }

  @Override
  public void setIsVideo(boolean isVideo) {
    // Stored the same way as setIsSelf, with no dirty bit.
    this.mIsVideo = isVideo;
    super.requestRebind();
  }

  @Override
  public void setIsFullscreen(boolean isFullscreen) {
    this.mIsFullscreen = isFullscreen;
    super.requestRebind();
  }

  @Override
  public void setVolume(int volume) {
    // Also stored without a dirty bit; the speaker icon reads volume from the video item instead.
    this.mVolume = volume;
    super.requestRebind();
  }

  @Override
  public void setVm(GroupChatVM vm) {
    // Stored in mVm without a dirty bit; executeBindings reads mViewModel, set through
    // setViewModel.
    this.mVm = vm;
    super.requestRebind();
  }
}
