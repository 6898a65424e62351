package unnamed;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.R;

/**
 * Binds one contact or conversation row to a ChatRoomWrapper. Each bit of mDirtyFlags marks one
 * input. Bits 0 to 17 are the observed fields by local id. Bit 18 is the click listener, bit 19
 * the contact, bit 20 the long-click listener and bit 21 a full invalidation. Higher bits are set
 * only while executeBindings runs, to record which side of a condition was taken.
 */
public final class ContactItemBinding extends DataBindingBase {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    public final ImageView mBorderImage;
    public final ContactAvatarBinding mContactAvatar;

    public final AppCompatTextView mNameText;

    public final ImageView mFavoriteIcon;

    public final ImageView mPresenceIcon;

    public final AppCompatTextView mSubtitleText;

    public final AppCompatTextView mTitleText;

    public final ImageView mBadgeIcon;

    public final ConstraintLayout mRootLayout;

    public final ImageView mOverflowIcon;

    public final AppCompatTextView mCountText;

    public final ImageView mStatusIcon;

    public final View mSeparator;

    public final AppCompatTextView mInitialsText;

    public final ImageView mCheckIcon;

    public long mDirtyFlags;
    public long mDirtyFlags2;

    public ChatRoomWrapper mContact;

    public View.OnClickListener mClickListener;

    public View.OnLongClickListener mLongClickListener;

    public ContactItemBinding(View view) {
        // 18 matches the local field ids 0 to 17 that onFieldChange handles.
        super(18, view, null);

        // There are 16 view slots: 0 is the root, 13 the included avatar layout, and 14 and 15 the
        // views listed in sViewsWithIds.
        Object[] bindings = DataBindingBase.mapBindings(view, 16, INCLUDES, sViewsWithIds);

        ContactAvatarBinding contactAvatar = (ContactAvatarBinding) bindings[13];
        ImageView borderImage = (ImageView) bindings[4];
        AppCompatTextView nameText = (AppCompatTextView) bindings[7];
        ImageView favoriteIcon = (ImageView) bindings[11];
        ImageView presenceIcon = (ImageView) bindings[5];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[6];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        ImageView badgeIcon = (ImageView) bindings[9];
        ImageView overflowIcon = (ImageView) bindings[10];
        AppCompatTextView countText = (AppCompatTextView) bindings[8];
        ImageView statusIcon = (ImageView) bindings[2];
        View separator = (View) bindings[15];
        AppCompatTextView initialsText = (AppCompatTextView) bindings[1];
        ImageView checkIcon = (ImageView) bindings[12];

        mContactAvatar = contactAvatar;
        mBorderImage = borderImage;
        mNameText = nameText;
        mFavoriteIcon = favoriteIcon;
        mPresenceIcon = presenceIcon;
        mSubtitleText = subtitleText;
        mTitleText = titleText;
        mBadgeIcon = badgeIcon;
        mOverflowIcon = overflowIcon;
        mCountText = countText;
        mStatusIcon = statusIcon;
        mSeparator = separator;
        mInitialsText = initialsText;
        mCheckIcon = checkIcon;
        // invalidateAll at the end overwrites both words, with 0x200000 and 0.
        mDirtyFlags = -1L;
        mDirtyFlags2 = -1L;

        if (mContactAvatar != null) {
            mContactAvatar.containingBinding = this;
        }

        mBorderImage.setTag(null);
        mNameText.setTag(null);
        mFavoriteIcon.setTag(null);
        mPresenceIcon.setTag(null);
        mSubtitleText.setTag(null);
        mTitleText.setTag(null);
        mBadgeIcon.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mOverflowIcon.setTag(null);
        mCountText.setTag(null);
        mStatusIcon.setTag(null);
        initialsText.setTag(null);
        mCheckIcon.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // This method updates ui values with (new) data
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // The flags are copied and cleared under the same lock that onFieldChange and the setters
        // use. A change arriving during this pass sets fresh bits for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            this.mDirtyFlags2 = 0L;
        }

        View.OnClickListener clickListener = mClickListener;

        ChatRoomWrapper contact = mContact;

        View.OnLongClickListener longClickListener = mLongClickListener;

        CharSequence subtitle = null;

        boolean hideCheckIcon;
        FontWeightStyle titleFont;
        boolean hasUnread;
        FontWeightStyle nameFont;
        Boolean composingValue;
        int favouriteVisibility;
        String unreadCountText;
        Integer unreadCount;
        int unreadCountVisibility;
        int removingVisibility;
        boolean beingRemoved;
        String dateTimeText;
        boolean isGroup;
        ObservableValue titleData;
        int statusVisibility;
        ObservableValue avatarData;
        ObservableValue unreadData;
        String titleText;
        ContactAvatar avatar;
        int overflowVisibility;
        ObservableValue composingData;
        boolean composing;
        int badgeVisibility;
        int badgeIcon;

        // 0x2b7fff is 0x7fff (fields 0 to 14) plus 0x10000, 0x20000, 0x80000 and 0x200000 (fields
        // 16 and 17, the contact, full invalidation). A change to only a listener skips this
        // block.
        if ((dirtyFlags & 0x2b7fffL) != 0L) {
            if ((dirtyFlags & 0x280002L) != 0L) {
                if (contact != null) {
                    titleData = contact.title;
                } else {
                    titleData = null;
                }

                updateLiveDataRegistration(1, titleData);

                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleData = null;
                titleText = null;
            }

            long overflowFlags = dirtyFlags & 0x280004L;
            if (overflowFlags != 0L) {
                ObservableValue overflowData;

                if (contact != null) {
                    overflowData = contact.overflowIconVisible;
                } else {
                    overflowData = null;
                }

                updateLiveDataRegistration(2, overflowData);

                boolean overflowIconVisible = safeUnboxBoolean(overflowData != null ? (Boolean) overflowData.getValue() : null);

                if (overflowFlags != 0L) {
                    dirtyFlags2 |= overflowIconVisible ? 8L : 4L;
                }

                if (!overflowIconVisible) {
                    overflowVisibility = View.GONE;
                } else {
                    overflowVisibility = View.VISIBLE;
                }
            } else {
                overflowVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x280008L) != 0L) {
                if (contact != null) {
                    avatarData = contact.avatarModel;
                } else {
                    avatarData = null;
                }

                updateLiveDataRegistration(3, avatarData);

                if (avatarData != null) {
                    avatar = (ContactAvatar) avatarData.getValue();
                } else {
                    avatar = null;
                }
            } else {
                avatarData = null;
                avatar = null;
            }

            long badgeFlags = dirtyFlags & 0x280020L;
            if (badgeFlags != 0L) {
                ObservableValue badgeVisibleData;

                if (contact != null) {
                    badgeVisibleData = contact.badgeIconVisible;
                } else {
                    badgeVisibleData = null;
                }

                updateLiveDataRegistration(5, badgeVisibleData);

                boolean badgeIconVisible = safeUnboxBoolean(badgeVisibleData != null ? (Boolean) badgeVisibleData.getValue() : null);

                if (badgeFlags != 0L) {
                    dirtyFlags |= badgeIconVisible ? 536870912L : 268435456L;
                }

                if (!badgeIconVisible) {
                    badgeVisibility = View.GONE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
            } else {
                badgeVisibility = View.VISIBLE;
            }

            long composingFlags = dirtyFlags & 0x2801c0L;
            if (composingFlags != 0L) {
                if (contact != null) {
                    composingData = contact.isComposing;
                } else {
                    composingData = null;
                }

                updateLiveDataRegistration(7, composingData);

                if (composingData != null) {
                    composingValue = (Boolean) composingData.getValue();
                } else {
                    composingValue = null;
                }

                composing = safeUnboxBoolean(composingValue);

                // 0x8000000 (composing) makes this pass read the composing icon; 0x4000000 (not
                // composing) makes it re-read the last-message icon.
                if (composingFlags != 0L) {
                    if (composing) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    if (composing) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
            } else {
                composingData = null;
                composingValue = null;
                composing = false;
            }

            long favouriteFlags = dirtyFlags & 0x280200L;
            if (favouriteFlags != 0L) {
                ObservableValue favouriteData;

                if (contact != null) {
                    favouriteData = contact.isFavourite;
                } else {
                    favouriteData = null;
                }

                updateLiveDataRegistration(9, favouriteData);

                boolean favourite = safeUnboxBoolean(favouriteData != null ? (Boolean) favouriteData.getValue() : null);

                if (favouriteFlags != 0L) {
                    dirtyFlags |= favourite ? 140737488355328L : 70368744177664L;
                }

                if (!favourite) {
                    favouriteVisibility = View.GONE;
                } else {
                    favouriteVisibility = View.VISIBLE;
                }
            } else {
                favouriteVisibility = View.VISIBLE;
            }

            long statusFlags = dirtyFlags & 0x280800L;
            if (statusFlags != 0L) {
                ObservableValue statusData;

                if (contact != null) {
                    statusData = contact.statusIconVisible;
                } else {
                    statusData = null;
                }

                updateLiveDataRegistration(11, statusData);

                boolean statusIconVisible = safeUnboxBoolean(statusData != null ? (Boolean) statusData.getValue() : null);

                statusVisibility = statusIconVisible ? View.VISIBLE : View.GONE;

                dirtyFlags = statusFlags != 0L ? dirtyFlags | (statusIconVisible ? 2147483648L : 1073741824L) : dirtyFlags;
            } else {
                statusVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x281000L) != 0L) {
                ObservableValue dateTimeData;

                if (contact != null) {
                    dateTimeData = contact.dateTime;
                } else {
                    dateTimeData = null;
                }

                updateLiveDataRegistration(12, dateTimeData);

                if (dateTimeData != null) {
                    dateTimeText = (String) dateTimeData.getValue();
                } else {
                    dateTimeText = null;
                }
            } else {
                dateTimeText = null;
            }

            if ((dirtyFlags & 0x282000L) != 0L) {
                ObservableValue badgeIconData;

                if (contact != null) {
                    badgeIconData = contact.badgeIconRes;
                } else {
                    badgeIconData = null;
                }

                updateLiveDataRegistration(13, badgeIconData);

                badgeIcon = safeUnboxInt(badgeIconData != null ? (Integer) badgeIconData.getValue() : null);
            } else {
                badgeIcon = 0;
            }

            long unreadFlags = dirtyFlags & 0x290000L;
            if (unreadFlags != 0L) {
                if (contact != null) {
                    unreadData = contact.unreadMessageCount;
                } else {
                    unreadData = null;
                }

                updateLiveDataRegistration(16, unreadData);

                if (unreadData != null) {
                    unreadCount = (Integer) unreadData.getValue();
                } else {
                    unreadCount = null;
                }

                int count = safeUnboxInt(unreadCount);

                hasUnread = count > 0;

                unreadCountText = String.valueOf(count);

                if (unreadFlags != 0L) {
                    if (hasUnread) {
                        dirtyFlags |= 0x2a0000000000L;
                    } else {
                        dirtyFlags |= 0x150000000000L;
                    }
                }

                // With unread messages the initials text uses NotoSansExtraBold and the title
                // NotoSansBold. Without them they use NotoSansMedium and NotoSansRegular.
                nameFont = hasUnread ? FontWeightStyle.NotoSansExtraBold : FontWeightStyle.NotoSansMedium;

                if (hasUnread) {
                    titleFont = FontWeightStyle.NotoSansBold;
                } else {
                    titleFont = FontWeightStyle.NotoSansRegular;
                }

                if (hasUnread) {
                    unreadCountVisibility = View.VISIBLE;
                } else {
                    unreadCountVisibility = View.GONE;
                }
            } else {
                unreadData = null;
                unreadCountText = null;
                titleFont = null;
                hasUnread = false;
                unreadCountVisibility = View.VISIBLE;
                unreadCount = null;
                nameFont = null;
            }

            // 0x2b4183 covers every input whose output removal overrides: composing label (0),
            // title (1), composing (7), last-message icon (8), last message (14) and unread count
            // (16). It also covers removal itself (17), the contact and full invalidation. Removal
            // must be recomputed whenever any of these changes, since it decides which of them are
            // read.
            if ((dirtyFlags & 0x2b4183L) != 0L) {
                ObservableValue removingData;

                if (contact != null) {
                    removingData = contact.isBeingRemoved;
                } else {
                    removingData = null;
                }

                updateLiveDataRegistration(17, removingData);

                beingRemoved = safeUnboxBoolean(removingData != null ? (Boolean) removingData.getValue() : null);

                // Each pair records whether the row is being removed, under the mask of the output
                // that removal gates. Only the "not removed" bits are tested later, to read the
                // values that removal would otherwise override.
                if ((dirtyFlags & 0x2b0080L) != 0L) {
                    if (beingRemoved) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }

                if ((dirtyFlags & 0x2a0082L) != 0L) {
                    if (beingRemoved) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }

                if ((dirtyFlags & 0x2a4081L) != 0L) {
                    if (beingRemoved) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }

                if ((dirtyFlags & 0x2a0000L) != 0L) {
                    dirtyFlags |= beingRemoved ? 576460752303423488L : 288230376151711744L;
                }

                if ((dirtyFlags & 0x2a0180L) != 0L) {
                    if (beingRemoved) {
                        dirtyFlags |= 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }

                if ((dirtyFlags & 0x2a0000L) != 0L) {
                    // The border image is visible only while the row is being removed.
                    removingVisibility = beingRemoved ? View.VISIBLE : View.GONE;
                } else {
                    removingVisibility = View.VISIBLE;
                }
            } else {
                beingRemoved = false;
                removingVisibility = View.VISIBLE;
            }

            long groupFlags = dirtyFlags & 0x280418L;
            if (groupFlags != 0L) {
                if (contact != null) {
                    isGroup = contact.isGroup;
                } else {
                    isGroup = false;
                }

                if (groupFlags != 0L) {
                    dirtyFlags = isGroup ? dirtyFlags | 0x200000000000000L : dirtyFlags | 0x100000000000000L;
                }
            } else {
                isGroup = false;
            }

            long checkIconFlags = dirtyFlags & 0x280000L;
            if (checkIconFlags != 0L) {
                if (contact != null) {
                    hideCheckIcon = contact.hideCheckIcon;
                } else {
                    hideCheckIcon = false;
                }

                if (checkIconFlags != 0L) {
                    dirtyFlags = hideCheckIcon ? dirtyFlags | 0x8000000000000L : dirtyFlags | 0x4000000000000L;
                }
            } else {
                hideCheckIcon = false;
            }
        } else {
            // Variables initialized by default value
            nameFont = null;
            unreadCountText = null;
            dateTimeText = null;
            titleFont = null;
            unreadData = null;
            composingData = null;
            titleText = null;
            avatar = null;
            composingValue = null;
            unreadCount = null;
            avatarData = null;
            titleData = null;
            overflowVisibility = View.VISIBLE;
            badgeIcon = 0;
            favouriteVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            unreadCountVisibility = View.VISIBLE;
            removingVisibility = View.VISIBLE;
            statusVisibility = View.VISIBLE;
            composing = false;
            hideCheckIcon = false;
            hasUnread = false;
            beingRemoved = false;
            isGroup = false;
        }

        String avatarName;
        boolean hasLastMessageIcon;
        Integer lastMessageIcon;
        boolean lastMessageIconVisible;
        String subjectText;
        boolean checkIconGone;
        boolean titleHidden;
        ObservableValue lastMessageIconData;

        // The branch bits tested here were set above only for the side a short-circuit leaves
        // open. 0x400000000, 0x4000000000, 0x40000000000000 and 0x1000000000000000 mean the row is
        // not being removed. 0x100000000000000 means not a group and 0x200000000000000 a group.
        // 0x4000000000000 means hideCheckIcon is false. Values that cannot change a result are
        // neither read nor observed.
        if ((dirtyFlags & 0x1344004400000000L) != 0L) {
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                if (contact != null) {
                    titleData = contact.title;
                }

                updateLiveDataRegistration(1, titleData);

                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                }

                // A null title counts as empty, length 0.
                titleHidden = (titleText != null ? titleText.length() : 0) == 0;
            } else {
                titleHidden = false;
            }

            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                if (contact != null) {
                    avatarData = contact.avatarModel;
                }

                updateLiveDataRegistration(3, avatarData);

                if (avatarData != null) {
                    avatar = (ContactAvatar) avatarData.getValue();
                }

                ObservableValue avatarNameData;
                if (avatar != null) {
                    avatarNameData = avatar.displayName;
                } else {
                    avatarNameData = null;
                }

                updateLiveDataRegistration(4, avatarNameData);

                if (avatarNameData != null) {
                    avatarName = (String) avatarNameData.getValue();
                } else {
                    avatarName = null;
                }
            } else {
                avatarName = null;
            }

            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                if (contact != null) {
                    composingData = contact.isComposing;
                }

                updateLiveDataRegistration(7, composingData);

                if (composingData != null) {
                    composingValue = (Boolean) composingData.getValue();
                }

                composing = safeUnboxBoolean(composingValue);

                if ((dirtyFlags & 0x2801c0L) != 0L) {
                    if (composing) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    if (composing) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
            }

            long lastMessageIconDataFlags = dirtyFlags & 0x1000000000000000L;
            if (lastMessageIconDataFlags != 0L) {
                if (contact != null) {
                    lastMessageIconData = contact.lastMessageIconRes;
                } else {
                    lastMessageIconData = null;
                }

                updateLiveDataRegistration(8, lastMessageIconData);

                if (lastMessageIconData != null) {
                    lastMessageIcon = (Integer) lastMessageIconData.getValue();
                } else {
                    lastMessageIcon = null;
                }

                // A resource id of 0 or less means there is no last-message icon.
                hasLastMessageIcon = safeUnboxInt(lastMessageIcon) > 0;

                if (lastMessageIconDataFlags != 0L) {
                    if (hasLastMessageIcon) {
                        dirtyFlags2 |= 2L;
                    } else {
                        dirtyFlags2 |= 1L;
                    }
                }
            } else {
                lastMessageIcon = null;
                lastMessageIconData = null;
                hasLastMessageIcon = false;
            }

            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                ObservableValue subjectData;

                if (contact != null) {
                    subjectData = contact.subject;
                } else {
                    subjectData = null;
                }

                updateLiveDataRegistration(10, subjectData);

                if (subjectData != null) {
                    subjectText = (String) subjectData.getValue();
                } else {
                    subjectText = null;
                }
            } else {
                subjectText = null;
            }

            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                boolean showCheckIcon = contact != null ? contact.showCheckIcon : false;
                lastMessageIconVisible = true;
                checkIconGone = !showCheckIcon;
            } else {
                lastMessageIconVisible = true;
                checkIconGone = false;
            }

            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (contact != null) {
                    unreadData = contact.unreadMessageCount;
                }

                updateLiveDataRegistration(16, unreadData);

                hasUnread = safeUnboxInt(unreadData != null ? (Integer) unreadData.getValue() : unreadCount) > 0;

                if ((dirtyFlags & 0x290000L) != 0L) {
                    dirtyFlags = hasUnread ? dirtyFlags | 0x2a0000000000L : dirtyFlags | 0x150000000000L;
                }
            }
        } else {
            // Variables initialized by default value
            lastMessageIconVisible = true;
            subjectText = null;
            lastMessageIconData = null;
            avatarName = null;
            lastMessageIcon = null;
            checkIconGone = false;
            titleHidden = false;
            hasLastMessageIcon = false;
        }

        // Removal forces a bold subtitle, the same as unread messages. hasUnread is reused from
        // here on as that combined flag. The title and initials weights were already fixed above
        // and are not affected.
        long boldSubtitleFlags = dirtyFlags & 0x2b0080L;
        if (boldSubtitleFlags != 0L) {
            if (beingRemoved) {
                hasUnread = true;
            }

            if (boldSubtitleFlags != 0L) {
                dirtyFlags |= hasUnread ? 33554432L : 16777216L;
            }
        } else {
            hasUnread = false;
        }

        // A row being removed hides the title, as does an empty title.
        long hiddenTitleFlags = dirtyFlags & 0x2a0082L;
        if (hiddenTitleFlags != 0L) {
            if (beingRemoved) {
                titleHidden = true;
            }

            if (hiddenTitleFlags != 0L) {
                dirtyFlags |= titleHidden ? 8388608L : 4194304L;
            }
        } else {
            titleHidden = false;
        }

        // The check icon is shown only when hideCheckIcon is false and showCheckIcon is true. Both
        // are plain fields of the contact, so only a new contact or a full invalidation refreshes
        // them.
        long checkIconGoneFlags = dirtyFlags & 0x280000L;
        int checkIconVisibility;
        if (checkIconGoneFlags != 0L) {
            if (hideCheckIcon) {
                checkIconGone = true;
            }

            if (checkIconGoneFlags != 0L) {
                dirtyFlags |= checkIconGone ? 8589934592L : 4294967296L;
            }

            checkIconVisibility = checkIconGone ? View.GONE : View.VISIBLE;
        } else {
            checkIconVisibility = View.VISIBLE;
        }

        // Groups show their subject and single contacts the avatar display name; this text goes to
        // mInitialsText.
        String nameText = (dirtyFlags & 0x280418L) != 0L ? isGroup ? subjectText : avatarName : null;

        // composing is re-read exactly where it decides an OR. 0x1000000 means no unread messages
        // (subtitle weight). 0x400000 means the title is not already hidden. Bit 0 of the second
        // word means there is no last-message icon.
        if ((dirtyFlags & 0x1400000L) != 0L || (dirtyFlags2 & 1L) != 0L) {
            if (contact != null) {
                composingData = contact.isComposing;
            }

            updateLiveDataRegistration(7, composingData);

            composing = safeUnboxBoolean(composingData != null ? (Boolean) composingData.getValue() : composingValue);

            if ((dirtyFlags & 0x2801c0L) != 0L) {
                if (composing) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }

            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                if (composing) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
        }

        // The title view is gone (8) when the row is being removed, the title is empty or the
        // contact is composing, and visible (0) otherwise.
        long titleVisibilityFlags = dirtyFlags & 0x2a0082L;
        int titleVisibility;
        if (titleVisibilityFlags != 0L) {
            boolean hideTitle;
            if (titleHidden) {
                hideTitle = true;
            } else {
                hideTitle = composing;
            }

            if (titleVisibilityFlags != 0L) {
                dirtyFlags |= hideTitle ? 562949953421312L : 281474976710656L;
            }

            if (hideTitle) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = View.VISIBLE;
        }

        // The subtitle is bold when there are unread messages, the row is being removed or the
        // contact is composing; otherwise it is NotoSansRegular.
        long subtitleFontFlags = dirtyFlags & 0x2b0080L;
        FontWeightStyle subtitleFont;
        if (subtitleFontFlags != 0L) {
            boolean boldSubtitle;
            if (hasUnread) {
                boldSubtitle = true;
            } else {
                boldSubtitle = composing;
            }

            if (subtitleFontFlags != 0L) {
                dirtyFlags |= boldSubtitle ? 9007199254740992L : 4503599627370496L;
            }

            subtitleFont = boldSubtitle ? FontWeightStyle.NotoSansBold : FontWeightStyle.NotoSansRegular;
        } else {
            subtitleFont = null;
        }

        long lastMessageIconFlags = dirtyFlags & 0x1000000000000000L;
        int lastMessageIconVisibility;
        if (lastMessageIconFlags != 0L) {
            // lastMessageIconVisible is still true from the branch above when an icon exists. So
            // the slot counts as visible when an icon is set or the contact is composing.
            if (!hasLastMessageIcon) {
                lastMessageIconVisible = composing;
            }

            if (lastMessageIconFlags != 0L) {
                dirtyFlags |= lastMessageIconVisible ? 137438953472L : 68719476736L;
            }

            if (!lastMessageIconVisible) {
                lastMessageIconVisibility = View.GONE;
            } else {
                lastMessageIconVisibility = View.VISIBLE;
            }
        } else {
            lastMessageIconVisibility = View.VISIBLE;
        }

        long presenceVisibilityFlags = dirtyFlags & 0x2a0180L;
        int presenceVisibility;
        if (presenceVisibilityFlags != 0L) {
            // Removal hides the presence icon outright; otherwise it follows the last-message icon
            // visibility.
            presenceVisibility = beingRemoved ? View.GONE : lastMessageIconVisibility;
        } else {
            presenceVisibility = View.VISIBLE;
        }

        String composingText;
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            ObservableValue composingLabelData;

            if (contact != null) {
                composingLabelData = contact.composingLabel;
            } else {
                composingLabelData = null;
            }

            updateLiveDataRegistration(0, composingLabelData);

            if (composingLabelData != null) {
                composingText = (String) composingLabelData.getValue();
            } else {
                composingText = null;
            }
        } else {
            composingText = null;
        }

        Integer composingIcon;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            ObservableValue composingIconData;

            if (contact != null) {
                composingIconData = contact.composingIconRes;
            } else {
                composingIconData = null;
            }

            updateLiveDataRegistration(6, composingIconData);

            if (composingIconData != null) {
                composingIcon = (Integer) composingIconData.getValue();
            } else {
                composingIcon = null;
            }
        } else {
            composingIcon = null;
        }

        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (contact != null) {
                lastMessageIconData = contact.lastMessageIconRes;
            }

            updateLiveDataRegistration(8, lastMessageIconData);

            if (lastMessageIconData != null) {
                lastMessageIcon = (Integer) lastMessageIconData.getValue();
            }
        }

        CharSequence lastMessage;
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            ObservableValue lastMessageData;

            if (contact != null) {
                lastMessageData = contact.lastMessageText;
            } else {
                lastMessageData = null;
            }

            updateLiveDataRegistration(14, lastMessageData);

            if (lastMessageData != null) {
                lastMessage = (Spannable) lastMessageData.getValue();
            } else {
                lastMessage = null;
            }
        } else {
            lastMessage = null;
        }

        // While composing, the presence icon shows the composing icon, and otherwise the
        // last-message icon. 0x2801c0 is fields 6, 7 and 8 plus the contact and full invalidation.
        boolean presenceIconChanged = (dirtyFlags & 0x2801c0L) != 0L;
        int presenceIcon = presenceIconChanged ? safeUnboxInt(composing ? composingIcon : lastMessageIcon) : 0;

        // 0x40000000000000 means not being removed. While composing, the composing label replaces
        // the last message; otherwise the text read under 0x4000000000000000 stays.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            if (composing) {
                lastMessage = composingText;
            }
        } else {
            lastMessage = null;
        }

        // Subtitle priority: the being-removed label first, then the composing label, then the
        // last message text.
        long subtitleFlags = dirtyFlags & 0x2a4081L;
        if (subtitleFlags != 0L) {
            if (beingRemoved) {
                lastMessage = mSubtitleText.getResources().getString(R.string.conversations_list_is_being_removed_label);
            }

            subtitle = lastMessage;
        }

        if ((dirtyFlags & 0x280008L) != 0L) {
            mContactAvatar.setModel(avatar);
        }

        if ((dirtyFlags & 0x2a0000L) != 0L) {
            mBorderImage.setVisibility(removingVisibility);
        }

        // This runs only on full invalidation (0x200000), so the setup happens per invalidateAll
        // and not on each contact change.
        if ((dirtyFlags & 0x200000L) != 0L) {
            CoreManager.setupImage(mBorderImage);
        }

        // mNameText receives the contact's dateTime value. It updates on field 12, a new contact
        // or a full invalidation.
        if ((dirtyFlags & 0x281000L) != 0L) {
            BindingAdapters.setText(mNameText, dateTimeText);
        }

        if ((dirtyFlags & 0x280200L) != 0L) {
            mFavoriteIcon.setVisibility(favouriteVisibility);
        }

        if (presenceIconChanged) {
            CoreManager.setImageSource(mPresenceIcon, presenceIcon);
        }

        if (presenceVisibilityFlags != 0L) {
            mPresenceIcon.setVisibility(presenceVisibility);
        }

        if (subtitleFlags != 0L) {
            BindingAdapters.setText(mSubtitleText, subtitle);
        }

        if ((dirtyFlags & 0x2b0080L) != 0L) {
            CoreManager.setFontWeight(mSubtitleText, subtitleFont);
        }

        if ((dirtyFlags & 0x280002L) != 0L) {
            BindingAdapters.setText(mTitleText, titleText);
        }

        if ((dirtyFlags & 0x2a0082L) != 0L) {
            mTitleText.setVisibility(titleVisibility);
        }

        // The unread count drives the title weight, the count text and its visibility, and the
        // mInitialsText weight, all together. A count of 3 shows "3" with bold weights. A count of
        // 0 or below leaves the count view gone (8) with the lighter weights.
        if ((dirtyFlags & 0x290000L) != 0L) {
            CoreManager.setFontWeight(mTitleText, titleFont);
            BindingAdapters.setText(mCountText, unreadCountText);
            mCountText.setVisibility(unreadCountVisibility);
            CoreManager.setFontWeight(mInitialsText, nameFont);
        }

        if ((dirtyFlags & 0x282000L) != 0L) {
            CoreManager.setImageSource(mBadgeIcon, badgeIcon);
        }

        if ((dirtyFlags & 0x280020L) != 0L) {
            mBadgeIcon.setVisibility(badgeVisibility);
        }

        // Listeners are re-applied only when their own setter or invalidateAll marks them; a new
        // contact leaves them as they are.
        if ((dirtyFlags & 0x240000L) != 0L) {
            mRootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x300000L) != 0L) {
            mRootLayout.setOnLongClickListener(longClickListener);
            CoreManager.applyLongClickListener(longClickListener, mRootLayout);
        }

        if ((dirtyFlags & 0x280004L) != 0L) {
            mOverflowIcon.setVisibility(overflowVisibility);
        }

        if ((dirtyFlags & 0x280800L) != 0L) {
            mStatusIcon.setVisibility(statusVisibility);
        }

        if ((dirtyFlags & 0x280418L) != 0L) {
            BindingAdapters.setText(mInitialsText, nameText);
        }

        if ((dirtyFlags & 0x280000L) != 0L) {
            mCheckIcon.setVisibility(checkIconVisibility);
        }

        // The included avatar binding is always flushed in the same pass, after its model was set
        // above.
        mContactAvatar.executePendingBindings();
    }

    // This function checks if we have pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags2 != 0L) {
                return true;
            }
        }

        // The binding is also pending while the included avatar binding is.
        if (this.mContactAvatar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    // Marks every binding as dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough: every update mask includes 0x200000, so it refreshes every view.
            // The second word is cleared as well.
            this.mDirtyFlags = 0x200000L;
            this.mDirtyFlags2 = 0L;
        }

        // The included avatar binding keeps its own flags, so it is invalidated separately.
        this.mContactAvatar.invalidateAll();

        this.requestRebind();
    }

    // Marks the bindings depending on a changed observed field as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local field id n sets bit 1 << n. For example, id 16, the unread count, sets
        // 0x10000, which the 0x290000 mask picks up. Only fieldId 0 counts; any other id returns
        // false without marking anything.
        switch (localFieldId) {
            case 0: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 1L;

                    return true;
                }
            }

            case 1: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x2L;

                    return true;
                }
            }

            case 2: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x4L;

                    return true;
                }
            }

            case 3: {
                ObservableValue observable = (ObservableValue) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x8L;

                    return true;
                }
            }

            case 4: {
                ObservableValue observable = (ObservableValue) object;
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x10L;

                    return true;
                }
            }

            case 5: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x20L;

                    return true;
                }
            }

            case 6: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x40L;

                    return true;
                }
            }

            case 7: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    mDirtyFlags |= 0x80L;

                    return true;
                }
            }

            case 8: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x100L;

                    return true;
                }
            }

            case 9: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x200L;

                    return true;
                }
            }

            case 10: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x400L;

                    return true;
                }
            }

            case 11: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x800L;

                    return true;
                }
            }

            case 12: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;

                    return true;
                }
            }

            case 13: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;

                    return true;
                }
            }

            case 14: {
                ObservableValue observable = (ObservableValue) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;

                    return true;
                }
            }

            case 15: {

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;

                    return true;
                }
            }

            case 16: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;

                    return true;
                }
            }

            case 17: {
                ObservableValue observable = (ObservableValue) object;

                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;

                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The owner is forwarded so the included avatar binding observes under the same owner.
        this.mContactAvatar.setLifecycleOwner(lifecycleOwner);
    }

    // Sets a binding variable by its id
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and sets nothing.
        if (126 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }

        if (118 == variableId) {
            setContact((ChatRoomWrapper) variable);
            return true;
        }

        if (130 == variableId) {
            setLongClickListener((View.OnLongClickListener) variable);
            return true;
        }

        return false;
    }

    // Stores the variable, marks it dirty and requests a rebind
    public final void setContact(ChatRoomWrapper contact) {
        this.mContact = contact;

        synchronized (this) {
            // 0x80000 is part of every contact-derived mask, so a new contact refreshes all views
            // driven by it.
            mDirtyFlags |= 0x80000L;
        }

        notifyPropertyChanged(118);
        this.requestRebind();
    }

    // Stores the variable, marks it dirty and requests a rebind
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }

        notifyPropertyChanged(126);
        this.requestRebind();
    }

    // Stores the variable, marks it dirty and requests a rebind
    public final void setLongClickListener(View.OnLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;

        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }

        notifyPropertyChanged(130);
        this.requestRebind();
    }

    static {
        // 16 matches the slot count passed to mapBindings. The avatar layout is included under
        // root slot 0 and bound at index 13.
        INCLUDES = new IncludedLayouts(16);

        INCLUDES.setIncludes(0,
                new String[]{"contact_avatar"},
                new int[]{13},
                new int[]{R.layout.contact_avatar});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.right_border, 14);
        sViewsWithIds.put(R.id.separator, 15);
    }
}
