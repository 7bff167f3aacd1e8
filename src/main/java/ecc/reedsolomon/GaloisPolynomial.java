/*
 * Polynomials over a GaloisField, stored as an int array with the highest degree first, together
 * with the arithmetic the Reed-Solomon decoder runs on them. The constructor strips leading zeros,
 * so index 0 holds the leading coefficient and only the zero polynomial starts with 0. getDegree,
 * isZero and getCoefficient rely on that. Results come from the same constructor, though some
 * shortcuts return this or other unchanged. add, subtract and multiply reject operands from
 * different fields.
 */
package ecc.reedsolomon;

public final class GaloisPolynomial {

  public final GaloisField field;
  /**
   * Highest degree first: {3, 0, 5} stands for 3x^2 + 5.
   */
  public final int[] coefficients;

  /**
   * An empty array is rejected, and an all-zero array of any length becomes {0}. When the first
   * entry is nonzero, the given array is kept itself, not copied, so later writes by the caller
   * change this polynomial.
   */
  public GaloisPolynomial(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      int firstNonZero = 1;
      // Skips leading zeros; for {0, 0, 4, 1} it stops at 2 and keeps {4, 1}.
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[]{0};
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
            firstNonZero,
            this.coefficients,
            0,
            this.coefficients.length);
      }
    } else {
      this.coefficients = coefficients;
    }
  }

  public int getDegree() {
    return coefficients.length - 1;
  }

  public boolean isZero() {
    // One entry suffices because the constructor leaves a leading 0 only on the zero polynomial.
    return coefficients[0] == 0;
  }

  public int getCoefficient(int degree) {
    // Counted from the array's end: for {3, 0, 5}, degree 0 gives 5 and degree 2 gives 3. A degree
    // above getDegree() or below zero indexes outside the array.
    return coefficients[coefficients.length - 1 - degree];
  }

  public int evaluateAt(int a) {
    if (a == 0) {
      return getCoefficient(0);
    }
    // At 1 every power of x is 1, so the value is the sum of the coefficients.
    if (a == 1) {
      int result = 0;
      for (int coefficient : coefficients) {
        result = field.add(result, coefficient);
      }
      return result;
    }
    // Horner's rule from the leading coefficient: for {3, 0, 5} at a it computes 3, then 3·a + 0,
    // then (3·a)·a + 5.
    int result = coefficients[0];
    int size = coefficients.length;
    for (int i = 1; i < size; i++) {
      result = field.add(field.multiply(a, result), coefficients[i]);
    }
    return result;
  }

  public GaloisPolynomial add(GaloisPolynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    // Arrays are aligned at their low-degree end, and the longer one's extra high-degree entries
    // are copied unchanged. For example, {1, 2, 3} plus {4, 5} has lengthDiff 1 and gives {1, 2+4,
    // 3+5}.
    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
    }

    // If both leading terms cancel, the constructor drops the resulting leading zeros.
    return new GaloisPolynomial(field, sumDiff);
  }

  public GaloisPolynomial subtract(GaloisPolynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (other.isZero()) {
      return this;
    }
    return add(other.negative());
  }

  public GaloisPolynomial multiply(GaloisPolynomial other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }
    if (isZero() || other.isZero()) {
      return field.getZero();
    }
    int[] aCoefficients = this.coefficients;
    int aLength = aCoefficients.length;
    int[] bCoefficients = other.coefficients;
    int bLength = bCoefficients.length;
    // Degrees m and n give degree m + n, hence aLength + bLength - 1 entries. Because index 0 is
    // the top degree, term i times term j lands at index i + j.
    int[] product = new int[aLength + bLength - 1];
    for (int i = 0; i < aLength; i++) {
      int aCoeff = aCoefficients[i];
      for (int j = 0; j < bLength; j++) {
        product[i + j] = field.add(product[i + j],
                                   field.multiply(aCoeff, bCoefficients[j]));
      }
    }
    return new GaloisPolynomial(field, product);
  }

  public GaloisPolynomial negative() {
    int size = coefficients.length;
    int[] negativeCoefficients = new int[size];
    for (int i = 0; i < size; i++) {
      negativeCoefficients[i] = field.subtract(0, coefficients[i]);
    }
    return new GaloisPolynomial(field, negativeCoefficients);
  }

  public GaloisPolynomial multiplyByScalar(int scalar) {
    if (scalar == 0) {
      return field.getZero();
    }
    if (scalar == 1) {
      // Returns this same instance, not a copy.
      return this;
    }
    int size = coefficients.length;
    int[] product = new int[size];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], scalar);
    }
    return new GaloisPolynomial(field, product);
  }

  public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.getZero();
    }
    int size = coefficients.length;
    // The array grows by degree trailing zeros, which shifts every term up: {3, 5} times 2x^2
    // gives {3·2, 5·2, 0, 0}.
    int[] product = new int[size + degree];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GaloisPolynomial(field, product);
  }

  @Override
  public String toString() {
    // Writes terms from the highest degree down and skips zero terms. A coefficient of 1 is
    // omitted except on the constant, so {1, 0, 5} prints as x^2 + 5.
    StringBuilder result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      int coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        // A negative value prints as " - " and its absolute value; " + " is written only once a
        // term has been written before.
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        if (degree == 0 || coefficient != 1) {
          result.append(coefficient);
        }
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }

}
