/*
 * Holds views that its caller has already found, since nothing here looks them up or checks them
 * for null; getRoot hands back the ConstraintLayout passed first, the parent view the ViewBinding
 * contract asks for.
 */
package app.messaging;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the komeko_comment layout: the character, its speech balloon and the comment.
 */
public final class KomekoCommentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView commentText;
    public final ImageView balloonImage;
    public final ImageView characterImage;

    /**
     * Arguments follow the field order (root, comment, balloon, character), and the balloon and
     * character are both ImageViews, so swapped arguments would still compile.
     */
    public KomekoCommentBinding(ConstraintLayout rootView, TextView commentText, ImageView balloonImage, ImageView characterImage) {
        this.rootView = rootView;
        this.commentText = commentText;
        this.balloonImage = balloonImage;
        this.characterImage = characterImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
