/*
 * Interface extending qc1 that declares no members of its own.
 */
package unnamed;

public interface da3 extends qc1 {
}
