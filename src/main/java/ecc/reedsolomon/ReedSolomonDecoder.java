/*
 * Corrects a received codeword in place by Reed-Solomon decoding over GaloisField.FIELD_256.
 * decode computes twoS syndromes, and stops if all are zero. Otherwise it runs the Euclidean
 * algorithm on x^twoS and the syndrome polynomial to get an error locator sigma and evaluator
 * omega. It then finds sigma's roots with findErrorLocations and turns them into error values with
 * findErrorMagnitudes, which are subtracted from the array. A ReedSolomonException ends decoding
 * wherever a step cannot continue.
 */
package ecc.reedsolomon;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ReedSolomonDecoder {

  public final GaloisField field;

  public ReedSolomonDecoder() {
    this.field = GaloisField.FIELD_256;
  }

  /**
   * Returns the number of corrected symbols and writes the corrections into received, whose index
   * 0 is the highest-degree coefficient.
   */
  public int decode(int[] received, int twoS, int[] erasures) throws ReedSolomonException {
    GaloisPolynomial poly = new GaloisPolynomial(field, received);
    int[] syndromeCoefficients = new int[twoS];
    boolean shouldProcess = false;
    // Syndrome i is the codeword evaluated at exp(i), for i from twoS down to 1. The one for
    // exp(twoS) goes to index 0, the highest degree of the syndrome polynomial.
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) {
        shouldProcess = true;
      }
    }
    // All syndromes zero: received is left untouched and 0 is returned.
    if (!shouldProcess) {
      return 0;
    }

    GaloisPolynomial knownErasuresLocatorPoly = field.getOne();
    if (erasures != null) {
      for (int erasure : erasures) {
        int exp = field.exp(received.length - 1 - erasure);
        knownErasuresLocatorPoly = knownErasuresLocatorPoly.multiply(
            new GaloisPolynomial(field, new int[]{field.subtract(0, exp), 1}));
      }
    }

    GaloisPolynomial syndromePoly = new GaloisPolynomial(field, syndromeCoefficients);

    // With r = twoS, the algorithm stops once the remainder's degree drops below twoS/2.
    GaloisPolynomial[] sigmaOmega = runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndromePoly, twoS);
    GaloisPolynomial sigma = sigmaOmega[0];
    GaloisPolynomial omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);

    for (int i = 0; i < errorLocations.length; i++) {
      // A location exp(k) marks degree k, which sits at index length - 1 - k. A degree past the
      // array's length throws.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        throw ReedSolomonException.getInstance();
      }
      received[position] = field.subtract(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  public final int[] findErrorLocations(GaloisPolynomial errorLocator) throws ReedSolomonException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    // Tries each nonzero element i below getSize(); each root's inverse is a location. The
    // locator's degree is the number of roots expected, and finding fewer throws.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ReedSolomonException.getInstance();
    }
    return result;
  }

  public final int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, GaloisPolynomial errorLocator, int[] errorLocations) {
    int errorLocatorDegree = errorLocator.getDegree();
    // A constant locator has no roots, so there are no magnitudes.
    if (errorLocatorDegree < 1) {
      return new int[0];
    }
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // Formal derivative: c·x^i becomes i·c·x^(i-1). Odd-i terms are kept and even-i terms are
    // zeroed, which equals i·c in a field of characteristic two. Index errorLocatorDegree - i is
    // degree i - 1.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] = (i & 1) == 1 ? errorLocator.getCoefficient(i) : 0;
    }
    GaloisPolynomial formalDerivative = new GaloisPolynomial(field, formalDerivativeCoefficients);

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      // Forney's formula: the magnitude at X is -omega(X^-1) times the inverse of the derivative
      // at X^-1.
      int xiInverse = field.inverse(errorLocations[i]);
      int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }

  public final GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a,
                                                        GaloisPolynomial b,
                                                        int r)
      throws ReedSolomonException {
    if (a.getDegree() < b.getDegree()) {
      GaloisPolynomial temp = a;
      a = b;
      b = temp;
    }
    GaloisPolynomial rLast = a;
    GaloisPolynomial rCurrent = b;
    GaloisPolynomial tLast = field.getZero();
    GaloisPolynomial tCurrent = field.getOne();

    // Each pass divides rLastLast by rLast. t follows the same recurrence, so tCurrent·b stays
    // equal to rCurrent modulo the starting a, which is where sigma and omega come from.
    while (rCurrent.getDegree() >= r / 2) {
      GaloisPolynomial rLastLast = rLast;
      GaloisPolynomial tLastLast = tLast;
      rLast = rCurrent;
      tLast = tCurrent;
      // A zero divisor stops the division, so decoding fails.
      if (rLast.isZero()) {
        throw ReedSolomonException.getInstance();
      }
      rCurrent = rLastLast;
      GaloisPolynomial q = field.getZero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Long division: each step cancels rCurrent's leading term with scale·x^degreeDiff·rLast and
      // adds that monomial to q.
      while (rCurrent.getDegree() >= rLast.getDegree() && !rCurrent.isZero()) {
        int degreeDiff = rCurrent.getDegree() - rLast.getDegree();
        int scale = field.multiply(rCurrent.getCoefficient(rCurrent.getDegree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));
        rCurrent = rCurrent.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }
      // Computes tLastLast - q·tLast, written as the negation of q·tLast - tLastLast.
      tCurrent = q.multiply(tLast).subtract(tLastLast).negative();
    }
    // Both results are scaled by the inverse of sigma's constant term, making sigma(0) equal 1; a
    // zero constant term cannot be scaled, so it throws.
    int sigmaTildeAtZero = tCurrent.getCoefficient(0);
    if (sigmaTildeAtZero == 0) {
      throw ReedSolomonException.getInstance();
    }
    int inverse = field.inverse(sigmaTildeAtZero);
    GaloisPolynomial sigma = tCurrent.multiplyByScalar(inverse);
    GaloisPolynomial omega = rCurrent.multiplyByScalar(inverse);
    return new GaloisPolynomial[]{sigma, omega};
  }

}
