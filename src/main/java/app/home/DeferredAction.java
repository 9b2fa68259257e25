package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.checkin.StoreStampFragment;

public final class DeferredAction implements FragmentManager.OnBackStackChangedListener {
        public final int code;
        public final Fragment  target;
        public DeferredAction(int code, Fragment target) {
                this.code = code;
                this.target = target;
        }
        @Override
        public final void onBackStackChanged() {
                switch (code) {
                        case 0:
                                HomeFragment target = (HomeFragment) this.target;
                                // On the first call retryCount is 0, so it stores the current size
                                // of R().H() minus one as a baseline. With 3 entries it stores 2.
                                // The fragment stays detached while the size is above the
                                // baseline. Once the size drops to 2, isDetached is cleared and
                                // homeViewModel.checkNoticeDates runs.
                                if (target.isResumed) {
                                        int count = target.getParentFragmentManager().getFragments().size();
                                        int retryCount = target.retryCount;
                                        // With no fragments the baseline becomes -1, and every
                                        // later call takes the else branch.
                                        if (retryCount == 0) {
                                                target.retryCount = count - 1;
                                                target.isDetached = true;
                                                break;
                                        }
                                        if (retryCount < count) {
                                                target.isDetached = true;
                                        } else {
                                                target.isDetached = false;
                                                target.homeViewModel.checkNoticeDates(target.getContext());
                                        }
                                }

                                break;
                        case 1:
                                ScreenBrightWebFragment target1 = (ScreenBrightWebFragment) this.target;
                                int defaultIndex = ScreenBrightWebFragment.DEFAULT_VALUE;
                                // Brightness is restored only if a saved value exists.
                                if (target1.savedBrightness != null) {
                                        target1.setScreenBrightness(false);
                                }

                                break;
                        default:
                                StoreStampFragment target2 = (StoreStampFragment) this.target;
                                // Uses the same baseline rule as case 0. It pauses the barcode view
                                // while the size stays above the baseline and falls back to
                                // showScannerOrRecommend(false) once it does not.
                                if (target2.isEventBusRegistered) {
                                        int count2 = target2.getParentFragmentManager().getFragments().size();
                                        int retryCount2 = target2.retryCount;
                                        if (retryCount2 == 0) {
                                                count2 = count2 - 1;
                                                target2.retryCount = count2;
                                                target2.binding.barcodeView.pause();
                                        } else {
                                                if (retryCount2 < target2.getParentFragmentManager().getFragments().size()) {
                                                        target2.binding.barcodeView.pause();
                                                } else {
                                                        target2.showScannerOrRecommend(false);
                                                }
                                        }
                                }

                                break;
                }

        }
}
