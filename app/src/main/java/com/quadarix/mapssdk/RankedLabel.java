/*
 * Pairs a label with a numeric rank so labels sort by ascending rank; order is stored but plays no
 * part in the comparison.
 */
package com.quadarix.mapssdk;

/**
 * Internal class to memorize a rank value for a label.
 *
 */
final class RankedLabel implements Comparable
{
    String label;
    int rank;
    int order;

    @Override
    public final int compareTo(Object obj)
    {
        // Throws ClassCastException when compared with anything other than a RankedLabel.
        RankedLabel rl = (RankedLabel) obj;
        return compareRank(rl);
    }

    RankedLabel(String s)
    {
        label = s;
    }

    public final int compareRank(RankedLabel rl)
    {
        if (rank == rl.rank)
        {
            return 0;
        }
        else
        {
            return (rank < rl.rank) ? -1 : 1;
        }
    }
}
