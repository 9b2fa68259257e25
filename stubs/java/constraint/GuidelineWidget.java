// Stand-in for constraintlayout-core's Guideline widget: ConstraintAnchor only tests for the type.
package constraint;

public class GuidelineWidget extends ConstraintWidget {
}
