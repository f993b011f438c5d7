/*
 * A Pollable whose poll is redeclared here with an Object result.
 */
package unnamed;

public interface PollableQueue extends Pollable {

    @Override
    Object poll();

}
