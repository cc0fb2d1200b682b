package unnamed;

/** Reads one argument of a custom template out of its context. */
public interface LoaderFunction {
    Object resolve(TemplateContext context);
}
