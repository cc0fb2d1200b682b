/*
 * Unchecked exception whose only constructor sets a fixed missing-required-fields message.
 */
package unnamed;

public class MissingFieldsException extends RuntimeException
{

    public MissingFieldsException() { super("Message was missing required fields.  (Lite runtime could not "
            + "determine which fields were missing)."); }
}
