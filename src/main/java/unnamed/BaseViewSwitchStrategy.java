/*
 * Common base for the view-switching strategies; it holds the ViewRevealAnimator whose children
 * they show, hide and animate.
 */
package unnamed;

import com.video.status.goodmorninggifandimage.animation.ViewRevealAnimator;

abstract class BaseViewSwitchStrategy
    implements ViewSwitchStrategy
{

    protected final ViewRevealAnimator animator;

    BaseViewSwitchStrategy(ViewRevealAnimator viewAnimator)
    {
        animator = viewAnimator;
    }
}
