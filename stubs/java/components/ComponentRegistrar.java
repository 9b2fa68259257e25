// Stand-in for firebase-components' ComponentFactory as splashscreen.MultiTaskHandler implements it
// (R8 named its method after the registrar's getComponents): builds a component from the container.
package components;

public interface ComponentRegistrar {
    Object getComponents(ComponentContainer container);
}
