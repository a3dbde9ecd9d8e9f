package no.renrotor;

/** Generated class that has aggregated values from the root task in the component tree. */ 
class App_ComponentTreeDeps {

}
