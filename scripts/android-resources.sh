#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AAR libraries' classes on the class paths,
# links src/main/res with the libraries' resources through Debian's aapt into R classes and the
# resources APK, and writes the test config through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
app_package=ru.lorvabex.evotor.restaurant
rm -rf "$target/aar-x" "$target/generated-sources/r" "$target/r"
mkdir -p "$target/aar-x" "$target/generated-sources/r" "$target/r" "$target/classes" "$target/test-classes"

res_dirs=()
packages=()
for aar in "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$target/aar-x/$name"
  unzip -q -o "$aar" -d "$dest"
  # Test-only libraries go to the test class path and bring no resources.
  if [ ! -f "$target/aar/main/$name.aar" ]; then
    classes="$target/test-classes"
  else
    classes="$target/classes"
    if [ -d "$dest/res" ]; then
      # aapt v1 reads resources written for aapt2 only after these fixes.
      find "$dest/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
      find "$dest/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
      res_dirs+=(-S "$dest/res")
    fi
    if [ -s "$dest/R.txt" ]; then
      packages+=("$(grep -o 'package="[^"]*"' "$dest/AndroidManifest.xml" | head -1 | cut -d'"' -f2):$dest/R.txt")
    fi
  fi
  for jar in "$dest/classes.jar" "$dest"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
done

aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --custom-package "$app_package" \
  --extra-packages "$app_package.voice:ru.lorvabex.evotorhelpers" \
  --output-text-symbols "$target/r" -F "$target/resources.ap_"

# Each library's own R: the entries of its R.txt, with the ids of the run above.
for entry in "${packages[@]}"; do
  package=${entry%%:*}
  dir="$target/generated-sources/r/${package//.//}"
  mkdir -p "$dir"
  awk -v package="$package" '
    NR == FNR { key = $2 " " $3; value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value); values[key] = value; kinds[key] = $1; next }
    { key = $2 " " $3; if (!(key in values) || seen[key]++) next
      if (!($2 in body)) order[++count] = $2
      body[$2] = body[$2] "    public static " kinds[key] " " $3 " = " values[key] ";\n" }
    END { print "package " package ";\npublic final class R {"
      for (i = 1; i <= count; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}" }' "$target/r/R.txt" "${entry#*:}" > "$dir/R.java"
done

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=$app_package
PROPERTIES
