/*
 * Draws one value from a ProtocolModel inside a Compose composition, with the value picked by an
 * integer id fixed when the object is built. The constructor keeps the model reference and the id.
 * invoke casts its two arguments to a Composer and a change mask, then asks the composer whether
 * this pass must run. If it must, invoke reads one model getter and passes the result, with the
 * same fixed styling arguments each time, to m2_2.b; otherwise it skips to the end of the group.
 * Ids 0–5 cycle objective, scenario, count twice, 6 reads content, ids 7–27 cycle objective,
 * scenario, count seven times, and any other id reads objective.
 */
package app.auth.ui;

import androidx.compose.runtime.Composer;

import com.valdevel.model.Me.MineModel.ProtocolModel;
import kotlin.Unit;
import kotlin.collections.unsigned.a_2;
import kotlin.jvm.functions.Function2;
import app.theme.HexColors;
import units.SpUnits;
import z0.m2_2;

/**
 * One instance serves one id: the switch runs on every invoke, but classId never changes after
 * construction, so a given instance always takes the same branch.
 */
public final class ProtocolContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Only 0 through 27 have their own cases; every other
     * value, including negatives, falls to default, which shows the objective.
     */
    public final int classId;
    /**
     * Read again on every invoke rather than captured as text at construction, so the getters
     * return whatever the model holds at the moment of composition.
     */
    public final ProtocolModel model;

    /**
     * The parameter order is model first, then id, the reverse of the field order above, so
     * callers must pass the ProtocolModel before the integer.
     */
    public ProtocolContentLambda(ProtocolModel protocolModel, int classId) {
        this.classId = classId;
        this.model = protocolModel;
    }

    /**
     * Both parameters are typed Object to satisfy the raw Function2 interface; a first argument
     * that is not a Composer, or a second that is not a Number, makes the casts in each branch
     * throw ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each class id renders one text field of the protocol model
        switch (this.classId) {
            // Ids 0 and 3 are both objective slots of the first run, so they draw the same text.
            case 0: {
                // Every branch repeats the same cast, so each case is self-contained and can be
                // edited without affecting the others.
                Composer composer = (Composer) composerObject;
                // Any Number is accepted and narrowed with intValue, so a Long mask keeps only its
                // low 32 bits; only the lowest two bits are examined below.
                int changed = ((Number) changedObject).intValue();
                // The first argument is true unless the low two bits of the mask equal 2. For
                // example, changed = 6 gives 6 & 3 = 2, so it passes false and the composer may
                // skip; changed = 1 gives 1 & 3 = 1, so it passes true, and changed & 1 = 1 is
                // passed as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    // A null objective becomes the empty string, so m2_2.b never receives null
                    // text from this branch.
                    if (objective == null) {
                        objective = "";
                    }
                    // Only the first argument differs between branches; every other argument is
                    // the same constant in all 29 calls, so a change to color, size or the
                    // trailing integers must be repeated in each one.
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    // Taken when the composer reports that this pass may be skipped;
                    // skipToGroupEnd moves it past the content recorded last time, so the
                    // previously drawn text stays in place instead of being rebuilt.
                    composer.skipToGroupEnd();
                }
                // Function2 must return an Object, and each branch, skipped or not, returns
                // Unit.INSTANCE as its result.
                return Unit.INSTANCE;
            }
            // Ids 1 and 4 are the scenario slots of the first run.
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Read only on the path that executes, so a skipped pass never calls
                    // getScenario.
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 2 and 5 are the count slots of the first run.
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Boxed and possibly null; the ternary on the next line maps null to 0, so a
                    // missing count and a count of zero give m2_2.b the same first argument.
                    Integer count = this.model.getCount();
                    // The int goes through a_2.l together with two empty-string arguments, and the
                    // result of that call, not the raw number, becomes the first argument of
                    // m2_2.b. With getCount() returning 5, a_2.l receives 5; with it returning
                    // null, a_2.l receives 0.
                    m2_2.b(a_2.l(count != null ? count.intValue() : 0, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 4 is the scenario slot of the second triple in the 0–5 run, so it draws exactly what
            // id 1 draws.
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Closes the 0–5 run; the id after it does not continue the objective, scenario, count
            // order.
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    m2_2.b(a_2.l(count != null ? count.intValue() : 0, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only branch that reads getContent, so it shifts the cycle: from 7 on, objective
            // ids are 7 plus a multiple of 3 rather than plain multiples of 3.
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String content = this.model.getContent();
                    // The same null rule as the other string branches applies: a null content is
                    // drawn as the empty string.
                    if (content == null) {
                        content = "";
                    }
                    m2_2.b(content, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Starts the second run, which repeats objective, scenario, count for ids 7 through
            // 27.
            case 7: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Scenario ids in the second run are 8, 11, 14, 17, 20, 23 and 26, each 8 plus a
            // multiple of 3.
            case 8: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Count ids in the second run are 9, 12, 15, 18, 21, 24 and 27, each a multiple of 3
            // from 9 upward.
            case 9: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    m2_2.b(a_2.l(count != null ? count.intValue() : 0, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 10 = 7 + 3, so it is an objective slot; 10 mod 3 is 1, which shows why a plain mod-3
            // rule does not hold across both runs.
            case 10: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Behaves the same as ids 2, 5 and 9: a null count is shown through a_2.l as 0.
            case 12: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    m2_2.b(a_2.l(count != null ? count.intValue() : 0, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 15 = 9 + 2 × 3, so this is the third count slot of the second run.
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    m2_2.b(a_2.l(count != null ? count.intValue() : 0, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 17 = 8 + 3 × 3, a scenario slot; like every scenario branch it reads getScenario
            // only when the composer says to execute.
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // From this case on, the count branches hold the unboxed value in a local before the
            // call; the value passed to a_2.l is the same as in the inline form used by cases 2
            // through 15.
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    // getCount() returning 12 gives intValue 12; returning null gives 0, with no
                    // exception.
                    int intValue = count != null ? count.intValue() : 0;
                    m2_2.b(a_2.l(intValue, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 20 = 8 + 4 × 3, another scenario slot.
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 21 = 9 + 4 × 3; it draws through the same a_2.l call as id 18.
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    int intValue = count != null ? count.intValue() : 0;
                    m2_2.b(a_2.l(intValue, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 23 = 8 + 5 × 3, the sixth scenario slot of the second run.
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 24 = 9 + 5 × 3; the same null-to-zero mapping applies.
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    int intValue = count != null ? count.intValue() : 0;
                    m2_2.b(a_2.l(intValue, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 25 = 7 + 6 × 3, the last objective id with its own case; ids beyond 27 still show
            // the objective through default.
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 26 is the last scenario id; no id above it reads getScenario.
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String scenario = this.model.getScenario();
                    if (scenario == null) {
                        scenario = "";
                    }
                    m2_2.b(scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // 27 is the highest id with its own case and the last one that reads getCount.
            case 27: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer count = this.model.getCount();
                    int intValue = count != null ? count.intValue() : 0;
                    m2_2.b(a_2.l(intValue, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches every id outside 0 to 27, for example -1 or 28, and draws the objective
            // exactly as ids 0 and 7 do, so a bad id still renders text instead of throwing.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The same skip check as every case: a mask whose low two bits are 2 lets the
                // composer skip this branch.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String objective = this.model.getObjective();
                    if (objective == null) {
                        objective = "";
                    }
                    // The same fixed arguments as the other 28 calls, with the objective, or the
                    // empty string when it is null, as the first argument.
                    m2_2.b(objective, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    // Keeps the skip path of the default branch the same as every numbered case,
                    // so the composer moves past this group the same way whatever the id.
                    composer.skipToGroupEnd();
                }
                // The default branch also returns Unit.INSTANCE, so every path through invoke
                // returns Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }
}
