package no.renrotor;

/** Generated class to inject dependencies from a parent component into this component. */ 
public interface App_GeneratedInjector {
  void injectApp(App app);
}
