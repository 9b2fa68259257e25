package listeners;

import java.util.function.Predicate;

import jp.co.zentevex.model.MenuCategories;

/**
 * Picks a field of the menu constant (MenuCategories, by its name); kind names the field: 2 the
 * large types (the menu tabs), 3 the medium types, 4 the sale types.
 */
public final class MenuFieldPredicate implements Predicate {
    public final int kind;

    public MenuFieldPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        String name = ((MenuCategories) obj).getKind();
        switch (this.kind) {
            case 2:
                return "large_type".equals(name);
            case 3:
                return "medium_type".equals(name);
            default:
                return "sale_type".equals(name);
        }
    }
}
