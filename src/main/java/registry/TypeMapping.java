package registry;

/**
 * One registered conversion, from inputClass to outputClass.
 */
public final class TypeMapping {
  public final Class inputClass;
  public final Class outputClass;

  public TypeMapping(Class inputClass, Class outputClass) {
    this.inputClass = inputClass;
    this.outputClass = outputClass;
  }
}
