/*
 * Binds the two-button tips dialog layout: UIShapeTextView cancel and OK buttons, plus content,
 * content-tips and title text views, all required. inflate creates the tree, attaches it only when
 * asked, and calls bind. bind checks each id in turn and throws NullPointerException naming the
 * first one absent. It returns a binding only when all five are found.
 */
package com.valriren.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.common.R;
import com.valriren.common.view.UIShapeTextView;

public final class DialogDoubleTipsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final UIShapeTextView tvCancel;

    public final TextView tvContent;

    public final TextView tvContentTips;

    public final UIShapeTextView tvOk;

    public final TextView tvTitle;

    private DialogDoubleTipsBinding(LinearLayout rootView, UIShapeTextView tvCancel, TextView tvContent, TextView tvContentTips, UIShapeTextView tvOk, TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvContentTips = tvContentTips;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDoubleTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent true fails at addView with NullPointerException.
     */
    public static DialogDoubleTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_double_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDoubleTipsBinding bind(View rootView) {

        int id;
        missingId:
        {
            // The ids mix styles. tvCancel and tvOk are camel case, tv_content and tv_content_tips
            // use underscores, and the title id is tv_Title with a capital T. The layout must use
            // each exact spelling.
            id = R.id.tvCancel;
            // This assignment casts the result to UIShapeTextView, so a plain TextView under this
            // id throws ClassCastException.
            UIShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_tips;
            TextView tvContentTips = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTips == null) {
                break missingId;
            }

            id = R.id.tvOk;
            UIShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The field tvTitle is bound from id tv_Title, not tv_title.
            id = R.id.tv_Title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Returned only when all five lookups succeed, so none of the fields is null.
            return new DialogDoubleTipsBinding((LinearLayout) rootView, tvCancel,
                    tvContent, tvContentTips, tvOk, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
