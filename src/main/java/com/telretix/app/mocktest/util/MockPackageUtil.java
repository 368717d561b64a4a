package com.telretix.app.mocktest.util;

import com.telretix.app.mocktest.model.mock_package_details.MockPackageDetailModel;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestAttempt;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.utils.AppUtils;

import java.util.List;

/**
 * Shared by the package detail screens: decides which mock tests of a package are locked and copies
 * the user's attempts onto them, so MockTestListAdapter shows Attempt now, Resume, See Result or
 * Unlock.
 */
public class MockPackageUtil {

    /**
     * A package counts as bought when the server enrolled the user or the first student package
     * record has a checkout id. Free packages are always open.
     */
    public static boolean isUnlocked(MockPackageResponseModel data, boolean isEnrolled) {
        // data must not be null. A type other than "free", in any letter case, falls through to
        // the purchase check.
        if (isEnrolled || "free".equalsIgnoreCase(data.getType())) {
            return true;
        }
        // Only the first record is checked, and an empty list means the package is not bought.
        return !AppUtils.isEmpty(data.getStudentMocktestPackages())
                && data.getStudentMocktestPackages().get(0).getCheckoutId() != null;
    }

    /**
     * Free tests are never locked; paid tests are locked until the package is bought.
     */
    public static void applyAttempts(MockPackageResponseModel data, boolean unlocked) {
        // Free tests are handled first, then paid ones. Each call resets its own tests before
        // copying attempts onto them.
        apply(data.getPackageMocks_free(), data.getMocktestAttempts(), false);
        apply(data.getPackage_mocks_paid(), data.getMocktestAttempts(), !unlocked);
    }

    private static void apply(List<MockPackageDetailModel> mocks, List<MocktestAttempt> attempts, boolean lock) {
        // A null list is skipped, so its tests keep whatever state they already had.
        if (mocks == null) {
            return;
        }
        for (MockPackageDetailModel packageMock : mocks) {
            MocktestDetailModel mocktest = packageMock.getMocktest();
            if (mocktest == null) {
                continue;
            }
            mocktest.setLock(lock);
            // Reset before matching so a reused model keeps no attempt from an earlier call. -1
            // means no attempt.
            mocktest.setMt_attempt_id(-1L);
            mocktest.setMt_attempt_status("Attempt now");
            if (attempts == null) {
                continue;
            }
            // There is no break here, so when several attempts match one test, the last one in the
            // list wins.
            for (MocktestAttempt attempt : attempts) {
                if (attempt.getMocktestId() != null && attempt.getMocktestId().equals(packageMock.getMocktestId())) {
                    mocktest.setMt_attempt_id(attempt.getId());
                    mocktest.setMt_attempt_status(attempt.getStatus());
                    mocktest.setMt_attempt_pass(attempt.getPass());
                    mocktest.setMt_attempt_percentage(attempt.getPercentage());
                    mocktest.setMt_attempt_score(attempt.getScore());
                    mocktest.setMt_attempt_type(attempt.getType());
                }
            }
        }
    }
}
