/*
 * Applies one page of wallet score records to a WalletVM, with the type fixed at construction
 * choosing the target list. Type 0 takes a whole ScoreResult and fills the all list, type 1 fills
 * the income list, and any other type fills the speed list. The three branches repeat the same
 * steps on different lists. On a pull refresh the list is replaced; on a later page, new entries
 * are merged through handleData, and an empty page ends paging by setting hasMoreData to false.
 */
package app.api;

import com.valdevel.feature.Home.ViewModel.WalletVM;
import com.valdevel.model.HomeModel.WalletModel.ScoreRecordModel;
import com.valdevel.model.HomeModel.WalletModel.ScoreResult;
import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class WalletResultCallback implements Function1 {
    public final int type;
    public final WalletVM viewModel;

    /**
     * The argument order here is type first and view model second, the reverse of
     * SortConfigCallback.
     */
    public WalletResultCallback(int type, WalletVM viewModel) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ScoreResult scoreResult = (ScoreResult) obj;
                // A null result changes nothing: the score result, the lists and hasMoreData all
                // stay as they were.
                if (scoreResult != null) {
                    this.viewModel.setScoreResult(scoreResult);
                    // A missing score record or a missing list is treated as an empty page. On a
                    // pull this shows the placeholder; otherwise it ends paging.
                    ScoreRecordModel scoreRecord = scoreResult.getScoreRecord();
                    List scoreSumViewList = scoreRecord != null ? scoreRecord.getScoreSumViewList() : null;
                    if (scoreSumViewList == null) {
                        scoreSumViewList = CollectionsKt.emptyList();
                    }
                    WalletVM walletVM = this.viewModel;
                    // isPull separates a refresh, which replaces the list, from loading a further
                    // page, which extends it.
                    if (walletVM.isPull()) {
                        if (!scoreSumViewList.isEmpty()) {
                            walletVM.getAllList().clear();
                            walletVM.getAllList().addAll(scoreSumViewList);
                            break;
                        } else {
                            walletVM.getAllList().clear();
                            // An empty refresh leaves exactly one entry whose five fields are all
                            // null, so the list is never empty after a pull. For example, a
                            // refresh returning no records turns the all list into a list of size
                            // 1.
                            ScoreSumModel scoreSumModel = new ScoreSumModel(null, null, null, null, null);
                            walletVM.getAllList().add(scoreSumModel);
                            break;
                        }
                    } else if (scoreSumViewList.isEmpty()) {
                        walletVM.getHasMoreData().setValue(false);
                        break;
                    } else {
                        SnapshotStateList allList = walletVM.getAllList();
                        allList.getClass();
                        // handleData receives the current entries as a List together with the new
                        // page, and its result becomes the whole list content. Any merging of
                        // order or duplicates therefore happens in handleData.
                        List handleData = walletVM.handleData((List) allList.toList(), scoreSumViewList);
                        walletVM.getAllList().clear();
                        walletVM.getAllList().addAll(handleData);
                        break;
                    }
                }
                break;
            case 1:
                // Type 1 receives a ScoreRecordModel directly, not a ScoreResult, and does not
                // call setScoreResult.
                ScoreRecordModel scoreRecordModel = (ScoreRecordModel) obj;
                if (scoreRecordModel != null) {
                    List scoreSumViewList2 = scoreRecordModel.getScoreSumViewList();
                    if (scoreSumViewList2 == null) {
                        scoreSumViewList2 = CollectionsKt.emptyList();
                    }
                    WalletVM walletVM2 = this.viewModel;
                    if (walletVM2.isPull()) {
                        if (!scoreSumViewList2.isEmpty()) {
                            walletVM2.getIncomeList().clear();
                            walletVM2.getIncomeList().addAll(scoreSumViewList2);
                            break;
                        } else {
                            walletVM2.getIncomeList().clear();
                            ScoreSumModel scoreSumModel2 = new ScoreSumModel(null, null, null, null, null);
                            walletVM2.getIncomeList().add(scoreSumModel2);
                            break;
                        }
                    } else if (scoreSumViewList2.isEmpty()) {
                        walletVM2.getHasMoreData().setValue(false);
                        break;
                    } else {
                        SnapshotStateList incomeList = walletVM2.getIncomeList();
                        incomeList.getClass();
                        List handleData2 = walletVM2.handleData((List) incomeList.toList(), scoreSumViewList2);
                        walletVM2.getIncomeList().clear();
                        walletVM2.getIncomeList().addAll(handleData2);
                        break;
                    }
                }
                break;
            default:
                // Every type other than 0 and 1 is handled like type 1, but on the speed list.
                ScoreRecordModel scoreRecordModel2 = (ScoreRecordModel) obj;
                if (scoreRecordModel2 != null) {
                    List scoreSumViewList3 = scoreRecordModel2.getScoreSumViewList();
                    if (scoreSumViewList3 == null) {
                        scoreSumViewList3 = CollectionsKt.emptyList();
                    }
                    WalletVM walletVM3 = this.viewModel;
                    if (walletVM3.isPull()) {
                        if (!scoreSumViewList3.isEmpty()) {
                            walletVM3.getSpeedList().clear();
                            walletVM3.getSpeedList().addAll(scoreSumViewList3);
                            break;
                        } else {
                            walletVM3.getSpeedList().clear();
                            ScoreSumModel scoreSumModel3 = new ScoreSumModel(null, null, null, null, null);
                            walletVM3.getSpeedList().add(scoreSumModel3);
                            break;
                        }
                    } else if (scoreSumViewList3.isEmpty()) {
                        walletVM3.getHasMoreData().setValue(false);
                        break;
                    } else {
                        SnapshotStateList speedList = walletVM3.getSpeedList();
                        speedList.getClass();
                        List handleData3 = walletVM3.handleData((List) speedList.toList(), scoreSumViewList3);
                        walletVM3.getSpeedList().clear();
                        walletVM3.getSpeedList().addAll(handleData3);
                        break;
                    }
                }
                break;
        }
        // Every path, including a null input, returns Unit.INSTANCE after the switch.
        return Unit.INSTANCE;
    }
}
