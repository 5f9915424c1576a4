package app.ads.consumers;

import com.smaato.sdk.banner.widget.BannerView;

/** Runnable for banner view work; the action is picked by the case number it was built with. */
public final class BannerViewTask implements Runnable {
    /**
     * postBannerLayout passes 1 and postBannerDestroy passes 4, with the view the task runs on.
     */
    public final BannerView view;
    public final int caseId;

    @Override
    public final void run() {
        // postBannerDestroy (4) and any id not listed go to the default branch.
        switch (caseId) {
            case 1:
                view.requestLayout();
                return;
            default:
                view.destroy();
                return;
        }
    }

    public BannerViewTask(BannerView view, int caseId) {
        this.view = view;
        this.caseId = caseId;
    }
}
