package app.home;

import androidx.fragment.app.m0_2;
import androidx.fragment.app.u_2;

import app.checkin.StoreStampFragment;

public final class DeferredAction implements m0_2 {
        public final int code;
        public final u_2  target;
        public DeferredAction(int code, u_2 target) {
                this.code = code;
                this.target = target;
        }
        @Override
        public final void s() {
                switch (code) {
                        case 0:
                                HomeFragment target = (HomeFragment) this.target;
                                // On the first call retryCount is 0, so it stores the current size
                                // of R().H() minus one as a baseline. With 3 entries it stores 2.
                                // The fragment stays detached while the size is above the
                                // baseline. Once the size drops to 2, isDetached is cleared and
                                // homeViewModel.c runs.
                                if (target.isResumed) {
                                        int count = target.R().H().size();
                                        int retryCount = target.retryCount;
                                        // With an empty R().H() the baseline becomes -1, and every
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
                                                target.homeViewModel.c(target.P());
                                        }
                                }

                                break;
                        case 1:
                                ScreenBrightWebFragment target1 = (ScreenBrightWebFragment) this.target;
                                int defaultIndex = ScreenBrightWebFragment.defaultIndex;
                                // Brightness is restored only if a saved value exists.
                                if (target1.savedBrightness != null) {
                                        target1.setScreenBrightness(false);
                                }

                                break;
                        default:
                                StoreStampFragment target2 = (StoreStampFragment) this.target;
                                // Uses the same baseline rule as case 0. It calls binding.homeList.b()
                                // while the size stays above the baseline and falls back to
                                // showScannerOrRecommend(false) once it does not.
                                if (target2.isEventBusRegistered) {
                                        int count2 = target2.R().H().size();
                                        int retryCount2 = target2.retryCount;
                                        if (retryCount2 == 0) {
                                                count2 = count2 - 1;
                                                target2.retryCount = count2;
                                                target2.binding.homeList.b();
                                        } else {
                                                if (retryCount2 < target2.R().H().size()) {
                                                        target2.binding.homeList.b();
                                                } else {
                                                        target2.showScannerOrRecommend(false);
                                                }
                                        }
                                }

                                break;
                }

        }
}
