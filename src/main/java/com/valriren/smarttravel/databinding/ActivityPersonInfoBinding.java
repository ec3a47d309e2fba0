/*
 * Gives typed access to the activity_person_info layout. It holds a header, an avatar with a user
 * name, a radio group and male and female buttons, five editable rows, one display-only phone row
 * and further text views. Callers get an instance from an inflate overload, which builds the tree,
 * or a bind overload, which wraps one already inflated. Every path passes activity_person_info to
 * ViewDataBinding, which builds the subclass that finds each view and hands it to the constructor.
 * The sixteen fields are final and set once.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemEditView;
import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbFemale;

  @NonNull
  public final RadioButton cbMale;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * Birthday, career, city, mailbox and nickname are editable ItemEditView rows here, whereas the
   * invoice layout shows most of them as ItemTxtView. The phone row below stays an ItemTxtView.
   */
  @NonNull
  public final ItemEditView ievBirthday;

  @NonNull
  public final ItemEditView ievCareer;

  @NonNull
  public final ItemEditView ievCity;

  @NonNull
  public final ItemEditView ievMailbox;

  @NonNull
  public final ItemEditView ievNickname;

  @NonNull
  public final ItemTxtView itvPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExportUserInfo;

  @NonNull
  public final TextView tvNoticeDetails;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns each found view to its field by position. The subclass must pass them in this
   * alphabetical order, or fields receive the wrong view. A view of the wrong type fails at the
   * subclass's cast, during construction.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbFemale, RadioButton cbMale, ConstraintLayout clUser, ItemEditView ievBirthday,
      ItemEditView ievCareer, ItemEditView ievCity, ItemEditView ievMailbox,
      ItemEditView ievNickname, ItemTxtView itvPhone, ImageView ivAvatar, RadioGroup radioGroup,
      TitleView titleView, TextView tvExportUserInfo, TextView tvNoticeDetails, TextView tvSave,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.clUser = clUser;
    this.ievBirthday = ievBirthday;
    this.ievCareer = ievCareer;
    this.ievCity = ievCity;
    this.ievMailbox = ievMailbox;
    this.ievNickname = ievNickname;
    this.itvPhone = itvPhone;
    this.ivAvatar = ivAvatar;
    this.radioGroup = radioGroup;
    this.titleView = titleView;
    this.tvExportUserInfo = tvExportUserInfo;
    this.tvNoticeDetails = tvNoticeDetails;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shorthand that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to the inflater together with this layout id.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes its tree was inflated from activity_person_info.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
