package app.home;

/**
 * HomeViewModel's listener: the HomeFragment that receives the soldevan status (ResultHandler 22).
 */
public interface HomeListener {
}
